/*
 * Reuses the microLE door read frame under i2voice types 22376 and 22377, recommending a timeout
 * of 150.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22376, answerType = 22377)
public class TrameReadDoor extends com.fenvodex.trames.microLE.TrameReadDoor
{
	@Override
	public int getRecommendedTimeout()
	{
		return 150;
	}
}
