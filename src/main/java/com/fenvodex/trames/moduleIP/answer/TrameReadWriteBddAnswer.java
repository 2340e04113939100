/*
 * Declares an answer frame whose payload type is DataReadWriteBddAnswer, tagged with request type
 * 0x2415.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadWriteBddAnswer;

@TrameAnnotation(requestType = 0x2415)
public class TrameReadWriteBddAnswer extends AbstractTrameAnswer<DataReadWriteBddAnswer>
{

	/**
	 * Each construction supplies the superclass a newly built payload object.
	 */
	public TrameReadWriteBddAnswer()
	{
		super(new DataReadWriteBddAnswer());
	}

}
