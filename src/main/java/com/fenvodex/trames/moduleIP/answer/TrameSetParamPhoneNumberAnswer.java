/*
 * Declares the answer frame whose payload is DataSetParamPhoneNumberAnswer, tagged with request
 * type 0x242b via @TrameAnnotation.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParamPhoneNumberAnswer;

@TrameAnnotation(requestType = 0x242b)
public class TrameSetParamPhoneNumberAnswer extends AbstractTrameAnswer<DataSetParamPhoneNumberAnswer>
{

	/**
	 * A new payload per frame keeps separate frames from sharing data.
	 */
	public TrameSetParamPhoneNumberAnswer()
	{
		super(new DataSetParamPhoneNumberAnswer());
	}
}
