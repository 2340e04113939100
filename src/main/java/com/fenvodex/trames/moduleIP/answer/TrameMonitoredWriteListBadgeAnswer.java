/*
 * Declares the answer frame type whose payload is DataMonitoredWriteListBadgeAnswer, tagged
 * through @TrameAnnotation with request type 0x2463.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredWriteListBadgeAnswer;

@TrameAnnotation(requestType = 0x2463)
public class TrameMonitoredWriteListBadgeAnswer extends AbstractTrameAnswer<DataMonitoredWriteListBadgeAnswer>
{

	/**
	 * A new payload is built for every frame, so frames never share one.
	 */
	public TrameMonitoredWriteListBadgeAnswer()
	{
		super(new DataMonitoredWriteListBadgeAnswer());
	}
}
