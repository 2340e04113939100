/*
 * Request frame asking for the volume settings of one channel, holding a version byte and the
 * channel number; both stay null until assigned.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x1B3C, lastUpdate = "2010-12-14")
public class DataReadVolumesParameters extends AbstractDataDefinition
{

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField channel;
}
