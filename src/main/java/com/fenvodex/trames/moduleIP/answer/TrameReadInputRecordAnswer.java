/*
 * Declares the answer frame carrying a DataReadInputRecordAnswer payload, registered with request
 * type 0x2427 via @TrameAnnotation.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInputRecordAnswer;

@TrameAnnotation(requestType = 0x2427)
public class TrameReadInputRecordAnswer extends AbstractTrameAnswer<DataReadInputRecordAnswer>
{

	/**
	 * A fresh payload per frame keeps instances independent.
	 */
	public TrameReadInputRecordAnswer()
	{
		super(new DataReadInputRecordAnswer());
	}
}
