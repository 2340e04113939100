/*
 * Request and answer frame pair, types 0x2286 and 0x2287, built on new DataSetLedsMode and
 * DataSetLedsModeAnswer objects.
 */
package com.fenvodex.trames.PIO;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSetLedsMode;
import com.fenvodex.trames.dataDefinition.PIO.DataSetLedsModeAnswer;

@TrameAnnotation(answerType = 0x2287, requestType = 0x2286)
public class TrameSetLedsMode extends AbstractTrame<DataSetLedsMode, DataSetLedsModeAnswer>
{
	public TrameSetLedsMode()
	{
		super(new DataSetLedsMode(),
			new DataSetLedsModeAnswer());
	}

	/**
	 * Returns a fixed 9000 in place of the inherited recommended timeout value.
	 */
	@Override
	public int getRecommendedTimeout()
	{
		return 9000;
	}
}
