/*
 * Declares the answer frame for DataMonitoredReArmAlarmAnswer payloads, registered through
 * @TrameAnnotation with request type 0x2467.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReArmAlarmAnswer;

@TrameAnnotation(requestType = 0x2467)
public class TrameMonitoredReArmAlarmAnswer extends AbstractTrameAnswer<DataMonitoredReArmAlarmAnswer>
{

	/**
	 * Supplies the superclass a payload created just for this frame instance.
	 */
	public TrameMonitoredReArmAlarmAnswer()
	{
		super(new DataMonitoredReArmAlarmAnswer());
	}
}
