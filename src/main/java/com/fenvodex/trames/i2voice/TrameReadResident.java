/*
 * Reuses the microLE resident read frame under i2voice types 22372 and 22373. Its main loads a
 * fixed hex frame into a TrameUndefined and converts it to the dialog open/close answer class. It
 * prints that answer's request as JSON only when the conversion result is non-null.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer;

@TrameAnnotation(requestType = 22372, answerType = 22373)
public class TrameReadResident extends com.fenvodex.trames.microLE.TrameReadResident
{
	/**
	 * Main.
	 *
	 * @param args args
	 */
	public static void main(String[] args)
	{
		TrameUndefined trame = new TrameUndefined();

		trame.iniWithStringFullData(
				"558157360001905742FFFF66423130323032312F30332F3230313800000000506C6174696E65204F470000000000007213002E18DCF5");

		TrameOpenCloseDialogAnswer trameDialogAnswer = (TrameOpenCloseDialogAnswer) trame.convert(TrameOpenCloseDialogAnswer.class);

		if( trameDialogAnswer != null )
		{
			System.out.println(trameDialogAnswer.getRequest().toJSON());
		}

	}
}
