/*
 * Answer message carrying a version byte, an error code that starts at 0xFF, and a four-byte
 * hexadecimal serial number.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=9319, lastUpdate="2012-07-17")
public class DataMonitoredReArmAlarmAnswer extends DataDefinitionModuleIPAnswer {

	@TrameField
	public ByteField version;

	/**
	 * 0xFF cast to byte is -1, and a new answer holds that value until the field is set.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);
	@TrameField
	public HexaStringField serialNum = new HexaStringField(4);
}
