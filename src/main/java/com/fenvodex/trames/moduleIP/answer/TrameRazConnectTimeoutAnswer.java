/*
 * Declares an answer frame carrying a DataRazConnectTimeoutAnswer payload, tagged with request
 * type 0x2401.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataRazConnectTimeoutAnswer;

@TrameAnnotation(requestType = 0x2401)
public class TrameRazConnectTimeoutAnswer extends AbstractTrameAnswer<DataRazConnectTimeoutAnswer>
{

	/**
	 * The superclass receives a payload created for this instance alone.
	 */
	public TrameRazConnectTimeoutAnswer()
	{
		super(new DataRazConnectTimeoutAnswer());
	}
}
