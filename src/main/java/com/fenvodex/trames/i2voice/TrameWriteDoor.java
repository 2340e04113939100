/*
 * Reuses the microLE door write frame under i2voice types 22378 and 22379, recommending a timeout
 * of 150.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22378, answerType = 22379)
public class TrameWriteDoor extends com.fenvodex.trames.microLE.TrameWriteDoor
{
	@Override
	public int getRecommendedTimeout()
	{
		return 150;
	}
}
