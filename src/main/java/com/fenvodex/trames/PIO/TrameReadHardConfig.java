/*
 * Request and answer frame pair, request type 0x2280 and answer type 0x2281, that gives
 * AbstractTrame new PIO DataReadConfig and DataReadConfigAnswer objects as request and answer
 * data.
 */
package com.fenvodex.trames.PIO;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataReadConfig;
import com.fenvodex.trames.dataDefinition.PIO.DataReadConfigAnswer;

@TrameAnnotation(answerType = 0x2281, requestType = 0x2280)
public class TrameReadHardConfig extends AbstractTrame<DataReadConfig, DataReadConfigAnswer>
{
	public TrameReadHardConfig()
	{
		super(new DataReadConfig(),
			new DataReadConfigAnswer());
	}
}
