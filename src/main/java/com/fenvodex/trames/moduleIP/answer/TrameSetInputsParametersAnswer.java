/*
 * Declares an answer frame carrying a DataSetInputsParametersAnswer payload, registered through
 * @TrameAnnotation with request type 0x2419.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetInputsParametersAnswer;

@TrameAnnotation(requestType = 0x2419)
public class TrameSetInputsParametersAnswer extends AbstractTrameAnswer<DataSetInputsParametersAnswer>
{

	/**
	 * Each instance passes a freshly created payload to the superclass.
	 */
	public TrameSetInputsParametersAnswer()
	{
		super(new DataSetInputsParametersAnswer());
	}

}
