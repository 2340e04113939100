/*
 * Declares a message that extends the from-device base and whose only field of its own is a
 * version byte.
 */
package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 60933, lastUpdate="2011-12-19 14:30")
public class DataReadMipRunner extends AbstractDataDefinitionFromDevice 
{
	@TrameField
	public ByteField version;

}
