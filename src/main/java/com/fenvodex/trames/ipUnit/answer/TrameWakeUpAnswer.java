/*
 * Acknowledgement frame whose request type and answer type are both 0x4C01, carrying a freshly
 * built DataWakeupAnswer payload.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWakeupAnswer;

@TrameAnnotation(requestType = 0x4C01, answerType = 0x4C01)
public class TrameWakeUpAnswer extends AbstractTrameAck<DataWakeupAnswer> {

	public TrameWakeUpAnswer() {
		super(new DataWakeupAnswer());
	}
}
