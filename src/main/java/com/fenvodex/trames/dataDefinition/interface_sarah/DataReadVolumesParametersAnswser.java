/*
 * Answer to the volume settings request: it starts with version and channel, then carries the same
 * settings as DataSetupVolumes in the same order, and ends with an error code.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x1B3D, lastUpdate = "2010-12-14")
public class DataReadVolumesParametersAnswser extends DataDefinitionAnswer
{

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField channel;

	/**
	 * Fixed at 12 bytes, the same size as the offsets array in DataSetupVolumes.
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

	@TrameField
	public ByteField errorCode;

}
