/*
 * Reply to the 0x50 request, tagged 0x51, carrying one error-code byte that is declared without an
 * initializer, unlike the request's field.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x51,lastUpdate = "2014-07-30")
public class DataStopSendBadgeAnswer extends DataDefinitionAnswer {

	/**
	 * Error code<br>
	 */
	@TrameField
	public ByteField errorCode;

}
