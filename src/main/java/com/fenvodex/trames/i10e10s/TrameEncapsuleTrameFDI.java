/*
 * Subclass of the interface_sarah wrapping message that is generic over the inner AbstractTrame
 * type and changes only its codes, reporting message type 6048 and answer type 6049 to match its
 * annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 6048, answerType = 6049)
public class TrameEncapsuleTrameFDI<T extends AbstractTrame> extends com.fenvodex.trames.interface_sarah.TrameEncapsuleTrameFDI<T> {

	public TrameEncapsuleTrameFDI() {
	}

	/**
	 * Hands the inner message to the parent class, which holds it.
	 */
	public TrameEncapsuleTrameFDI(T trame) {
		super(trame);
	}

	@Override
	public short getMessageType() {
		return 6048;
	}

	@Override
	public short getMessageTypeAnswer() {
		return 6049;
	}

}
