/*
 * Message 0x2285 built on AbstractDataDefinitionFromDevice. It holds a short error code, wider
 * than the byte error codes of the PIO answers, followed by the version byte flagged as the
 * version field.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x2285, lastUpdate = "2011-10-20")
public class DataSystemEvent extends AbstractDataDefinitionFromDevice
{
	@TrameField
	public ShortField errorCode;
	@TrameField
	(isVersionField = true)
	public ByteField version;
}
