/*
 * Binds DataSetModeAlarm as the request data and DataSetModeAlarmAnswer as the answer data, with
 * request type 6090 and answer type 6091 set by the annotation.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetModeAlarm;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetModeAlarmAnswer;

@TrameAnnotation(answerType = 6091,
requestType = 6090)
public class TrameSetModeAlarm extends AbstractTrame<DataSetModeAlarm, DataSetModeAlarmAnswer>{

	public TrameSetModeAlarm() {
		super(new DataSetModeAlarm(), new DataSetModeAlarmAnswer());
	}

	@Override
	public int getRecommendedTimeout() {
		// The longest timeout among these messages, 9000, in the base class's timeout unit.
		return 9000;
	}

}
