/*
 * Declares the answer frame for read events, reusing the DataReadEventAnswer payload type and
 * tagged with request type 0x2425.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;

@TrameAnnotation(requestType = 0x2425)
public class TrameReadEventsAnswer extends AbstractTrameAnswer<DataReadEventAnswer>
{

	/**
	 * Every frame gets its own new payload object.
	 */
	public TrameReadEventsAnswer()
	{
		super(new DataReadEventAnswer());
	}
}
