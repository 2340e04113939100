/*
 * Defines answer message type 18193, with a reference timestamp and a timestamp, and with the
 * target field disabled.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 18193, lastUpdate = "2015-10-15", orderedFields = true)
public class DataSendPictureAnswer extends DataDefinitionPlatine3GAnswer {

	/**
	 * Always reports the target check as passed, matching the target field that the constructor
	 * disables.
	 */
	@Override
	protected boolean checkTarget() {
		return true;
	}

	@TrameField(order = 100)
	public ShortField timeStampRef;

	@TrameField(order = 110)
	public ShortField timeStamp;

	public DataSendPictureAnswer() {
		this.disableField("target");
	}

}
