/*
 * Binds a DataInfoComAnswer payload to an answer frame type tagged with request type 0x242D.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataInfoComAnswer;

@TrameAnnotation(requestType = 0x242D)
public class TrameInfoComAnswer extends AbstractTrameAnswer<DataInfoComAnswer>
{

	/**
	 * Each construction passes the superclass a newly built payload.
	 */
	public TrameInfoComAnswer()
	{
		super(new DataInfoComAnswer());
	}
}
