/*
 * Frame for request type 0x0A64 and answer type 0x0A65, built from new DataReadResident and
 * DataReadResidentAnswer payloads.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResident;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer;

@TrameAnnotation(requestType = 0x0A64, answerType = 0x0A65)
public class TrameReadResident extends AbstractTrame<DataReadResident, DataReadResidentAnswer> {
	public TrameReadResident() {
	    super(new DataReadResident(), new DataReadResidentAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// A fixed timeout of 150, longer than the 100 used by the door and profile frames.
		return 150;
	}
}
