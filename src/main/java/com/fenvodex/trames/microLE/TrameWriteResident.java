/*
 * Frame for request type 0x0A66 and answer type 0x0A67 whose recommended timeout is chosen from
 * the action stored in its request payload.
 */
package com.fenvodex.trames.microLE;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResident;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResidentAnswer;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction;

@TrameAnnotation(requestType = 0x0A66, answerType = 0x0A67)
public class TrameWriteResident extends AbstractTrame<DataWriteResident, DataWriteResidentAnswer> {
	
	public TrameWriteResident() {
	    super(new DataWriteResident(), new DataWriteResidentAnswer());
	}
	
	@Override
	public int getRecommendedTimeout()
	{
		// The timeout reflects whatever action the request holds when this is called, so set the
		// action before asking for the timeout.
		DataWriteResident dataSend = getRequest();
		// If the action field or its value is null, this comparison throws. RAZ yields 5000 and
		// any other action yields 60.
		if(dataSend.action.getValue().equals(EnumResidentAction.RAZ)) {
			return 5000;
		} else {
			return 60;
		}
	};
}
