/*
 * Declares the answer frame type holding a DataSetEventsParametersAnswer payload, tagged with
 * request type 0x2417 through @TrameAnnotation.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetEventsParametersAnswer;

@TrameAnnotation(requestType = 0x2417)
public class TrameSetEventsParametersAnswer extends AbstractTrameAnswer<DataSetEventsParametersAnswer>
{

	/**
	 * The superclass gets a payload object created for this frame alone.
	 */
	public TrameSetEventsParametersAnswer()
	{
		super(new DataSetEventsParametersAnswer());
	}
}
