/*
 * Declares an answer frame carrying DataMonitoredParamAnswer, tagged with request type 0x2461 for
 * the frame framework.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredParamAnswer;

@TrameAnnotation(requestType = 0x2461)
public class TrameMonitoredParamAnswer extends AbstractTrameAnswer<DataMonitoredParamAnswer>
{

	/**
	 * A fresh payload instance per frame keeps frames from sharing data.
	 */
	public TrameMonitoredParamAnswer()
	{
		super(new DataMonitoredParamAnswer());
	}
}
