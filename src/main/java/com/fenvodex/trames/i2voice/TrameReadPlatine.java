/*
 * Reuses the microLE platine read frame under i2voice types 22380 and 22381, recommending a
 * timeout of 150. Its main loads a fixed hex answer frame into a TrameUndefined, converts it to
 * the platine read answer class and prints each entry of the answer's key code list with its
 * index.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.microLE.answer.TrameReadPlatineAnswer;

@TrameAnnotation(requestType = 22380, answerType = 22381)
public class TrameReadPlatine extends com.fenvodex.trames.microLE.TrameReadPlatine
{
	/**
	 * Prints the key codes decoded from a sample answer.
	 * 
	 * @param args argument of program
	 * @throws Exception exception to throw
	 */
	public static void main(String[] args) throws Exception
	{
		TrameUndefined trameUndefined = new TrameUndefined();

		trameUndefined.iniWithStringFullData(
				"556D57CC00010211FF0300DC03011414506C6174696E6520464200000000000000000000000000000000000000000000001E0100000000000000000000000000000000000000000000000000000000000000000000000000009876542FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00002A000000000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF77FCB449FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF2A");

		// The conversion result is cast to the answer class, and nothing is printed unless it is
		// non-null.
		TrameReadPlatineAnswer trameReadPlatine = (TrameReadPlatineAnswer) trameUndefined.convert(TrameReadPlatineAnswer.class);

		if (trameReadPlatine != null)
		{
			// The loop is bounded by the list's item count, so an empty key code list prints
			// nothing.
			for (int i = 0; i < trameReadPlatine.getRequest().keyCodes.getItemCount(); i++)
			{
				System.out.println(i + " : " + trameReadPlatine.getRequest().keyCodes.getItem(i).getValue());
			}
		}

	}

	/** {@inheritDoc} */
	@Override
	public int getRecommendedTimeout()
	{
		return 150;
	}
}
