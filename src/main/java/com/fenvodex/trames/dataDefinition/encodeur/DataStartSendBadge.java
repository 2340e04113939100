/*
 * Request with one data byte preset to 0x52, the same number as its own message type.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0x0052, lastUpdate="2014-07-30")
public class DataStartSendBadge extends AbstractDataDefinition {

	@TrameField
	public ByteField data = new ByteField(0x52);

}
