/*
 * Reuses the PIO TrameSetLedsMode unchanged except for its codes, overriding them to 6022 and
 * answer 6023 to match the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 6022,
answerType = 6023)
public class TrameSetLedsMode extends com.fenvodex.trames.PIO.TrameSetLedsMode {

	@Override
	public short getMessageType() {
		return 6022;
	}

	@Override
	public short getMessageTypeAnswer() {
		return 6023;
	}
}
