/*
 * Answer message matched by request type 6091, the answer type that TrameSetModeAlarm declares;
 * the constructor supplies a new DataSetModeAlarmAnswer as its data.
 */
package com.fenvodex.trames.i10e10s.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetModeAlarmAnswer;

@TrameAnnotation(requestType = 6091)
public class TrameSetModeAlarmAnswer extends AbstractTrameAnswer<DataSetModeAlarmAnswer>{

	public TrameSetModeAlarmAnswer() {
		super(new DataSetModeAlarmAnswer());
	}

}
