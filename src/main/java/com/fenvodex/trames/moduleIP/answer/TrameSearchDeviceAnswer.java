/*
 * Declares the answer frame carrying a DataSearchDeviceAnswer payload, tagged through
 * @TrameAnnotation with request type 0x24cd.
 */
package com.fenvodex.trames.moduleIP.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDeviceAnswer;

@TrameAnnotation(requestType = 0x24cd)
public class TrameSearchDeviceAnswer extends AbstractTrameAnswer<DataSearchDeviceAnswer>
{

	/**
	 * Every new frame receives its own payload instance.
	 */
	public TrameSearchDeviceAnswer()
	{
		super(new DataSearchDeviceAnswer());
	}
}
