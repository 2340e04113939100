/*
 * Request and answer frame pair: request type 0x0A86 carries a new DataAddUpdHourlyAccess and
 * answer type 0x0A87 carries a new DataAddUpdHourlyAccessAnswer.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdHourlyAccess;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdHourlyAccessAnswer;

@TrameAnnotation(requestType = 0x0A86, answerType = 0x0A87)
public class TrameAddUpdHourlyAccess extends AbstractTrame<DataAddUpdHourlyAccess, DataAddUpdHourlyAccessAnswer>
{
	public TrameAddUpdHourlyAccess()
	{
		super(new DataAddUpdHourlyAccess(), new DataAddUpdHourlyAccessAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// A fixed recommended timeout of 100 replaces the value inherited from AbstractTrame.
		return 100;
	}
}
