/*
 * Request and answer frame pair, request type 0x2288 and answer type 0x2289, whose constructor
 * passes new DataSetParamsWiegandDataClock and DataSetParamsWiegandDataClockAnswer objects to
 * AbstractTrame in that order.
 */
package com.fenvodex.trames.PIO;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSetParamsWiegandDataClock;
import com.fenvodex.trames.dataDefinition.PIO.DataSetParamsWiegandDataClockAnswer;

@TrameAnnotation(answerType = 0x2289, requestType = 0x2288)
public class TrameSetParamsWiegandDataClock extends AbstractTrame<DataSetParamsWiegandDataClock, DataSetParamsWiegandDataClockAnswer>
{
	public TrameSetParamsWiegandDataClock()
	{
		super(new DataSetParamsWiegandDataClock(),
			new DataSetParamsWiegandDataClockAnswer());
	}
}
