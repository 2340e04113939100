/*
 * Acknowledgement message of request type 6088 with no answer type, whose DataStateChangeEventAck
 * values TrameStateChangeEvent fills with the echoed input states.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataStateChangeEventAck;

@TrameAnnotation(answerType = 0, requestType = 6088)
public class TrameStateChangeEventAck extends AbstractTrameAck<DataStateChangeEventAck> {

	public TrameStateChangeEventAck() {
		super(new DataStateChangeEventAck());
	}

}
