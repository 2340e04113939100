/*
 * Declares an answer frame holding a DataSetParametersAnswer payload, tagged with request type
 * 0x2413.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParametersAnswer;

@TrameAnnotation(requestType = 0x2413)
public class TrameSetParametersAnswer extends AbstractTrameAnswer<DataSetParametersAnswer>
{

	/**
	 * Every construction hands the superclass its own fresh payload.
	 */
	public TrameSetParametersAnswer()
	{
		super(new DataSetParametersAnswer());
	}
}
