/*
 * Declares the answer frame type that carries a DataGetStateInfoAnswer payload and is tagged with
 * request type 0x24c1.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetStateInfoAnswer;

@TrameAnnotation(requestType = 0x24c1)
public class TrameGetStateInfoAnswer extends AbstractTrameAnswer<DataGetStateInfoAnswer>
{

	/**
	 * Every new frame gets its own fresh payload object.
	 */
	public TrameGetStateInfoAnswer()
	{
		super(new DataGetStateInfoAnswer());
	}

}
