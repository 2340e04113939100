/*
 * Acknowledgement frame answered under the same code as its request, 0x4C09. The constructor hands
 * a new DataWriteDatabaseRecordAnswer payload to AbstractTrameAck.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataWriteDatabaseRecordAnswer;

@TrameAnnotation(requestType = 0x4C09, answerType = 0x4C09)
public class TrameWriteDatabaseRecordAnswer extends AbstractTrameAck<DataWriteDatabaseRecordAnswer> {
	
	public TrameWriteDatabaseRecordAnswer() {
		super(new DataWriteDatabaseRecordAnswer());
	}
}
