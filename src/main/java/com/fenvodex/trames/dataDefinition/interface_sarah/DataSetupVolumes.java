/*
 * Request frame that writes the volume settings of one channel: version, channel, twelve offset
 * bytes, message volume, sensibility, volumeHP, and a hidden reserved short.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x1B3A, lastUpdate = "2010-12-14")
public class DataSetupVolumes extends AbstractDataDefinition
{
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField channel;

	/**
	 * Twelve bytes; the field order here matches DataReadVolumesParametersAnswser up to rfu, so
	 * any change here has to be mirrored there.
	 */
	@TrameField
	public ArrayByteField offsets = new ArrayByteField(12);

	@TrameField
	public ByteField volumeMessages;

	@TrameField
	public ByteField sensibility;

	@TrameField
	public ByteField volumeHP;

	@TrameField
	@TrameFieldDisplay(visible = false)
	public ShortField rfu;
}
