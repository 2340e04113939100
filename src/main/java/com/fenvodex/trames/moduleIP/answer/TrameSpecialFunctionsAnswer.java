/*
 * Declares an answer frame whose payload type is DataSpecialFunctionsAnswer, tagged through
 * @TrameAnnotation with request type 0x24F1.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSpecialFunctionsAnswer;

@TrameAnnotation(requestType = 0x24F1)
public class TrameSpecialFunctionsAnswer extends AbstractTrameAnswer<DataSpecialFunctionsAnswer>
{

	/**
	 * The superclass receives a payload created for this instance only.
	 */
	public TrameSpecialFunctionsAnswer()
	{
		super(new DataSpecialFunctionsAnswer());
	}

}
