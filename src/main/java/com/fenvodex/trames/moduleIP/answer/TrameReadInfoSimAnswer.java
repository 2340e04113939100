/*
 * Declares an answer frame whose payload is DataReadInfoSimAnswer, tagged through @TrameAnnotation
 * with request type 0x241F.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInfoSimAnswer;

@TrameAnnotation(requestType = 0x241F)
public class TrameReadInfoSimAnswer extends AbstractTrameAnswer<DataReadInfoSimAnswer>
{

	/**
	 * Each instance hands the superclass a fresh payload.
	 */
	public TrameReadInfoSimAnswer()
	{
		super(new DataReadInfoSimAnswer());
	}
}
