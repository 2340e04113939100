/*
 * Declares an answer frame holding a DataMonitoredReadBadgeAnswer payload, tagged with request
 * type 0x2465 through @TrameAnnotation.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReadBadgeAnswer;

@TrameAnnotation(requestType = 0x2465)
public class TrameMonitoredReadBadgeAnswer extends AbstractTrameAnswer<DataMonitoredReadBadgeAnswer>
{

	/**
	 * Each frame instance receives its own newly created payload object.
	 */
	public TrameMonitoredReadBadgeAnswer()
	{
		super(new DataMonitoredReadBadgeAnswer());
	}
}
