/*
 * Describes message 6942 with a start flag and an alarmId defaulting to 0x01.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6942)
public class DataAlarmCentrale extends AbstractDataDefinition {
	/**
	 * Both fields are package-private, unlike the public fields elsewhere, so only code in this
	 * package can name them directly.
	 */
	@TrameField
    BooleanField start;
	@TrameField
    ByteField alarmId = new ByteField(0x01);
}
