/*
 * Request definition with message type 0x50 that carries a single byte field, built with the same
 * number 0x50; its reply is the 0x51 definition.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x50, lastUpdate = "2014-07-30")
public class DataStopSendBadge extends AbstractDataDefinition {

	/**
	 * Extra data<br>
	 */
	@TrameField
	public ByteField data = new ByteField(0x50);

}
