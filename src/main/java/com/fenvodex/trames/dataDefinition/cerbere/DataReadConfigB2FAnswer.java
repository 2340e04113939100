/*
 * Describes the answer to a configuration read for B2F doors. It carries the version and the B2F
 * version, an offset, a door bits byte, two error codes, the table that was read and an array of
 * four DoorConfig structures.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DoorConfig;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DataReadConfigB2FAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField versionB2F;

	@TrameField
	public ByteField offset;
	
	@TrameField
	@TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.BitsTrameFieldEditor")
	public ByteField doors;
	
	@TrameField
	public ByteField errorCode, errorCodeB2F;
	
	@TrameField
	public EnumField<DataReadDialog.Table> readTable = new EnumField<DataReadDialog.Table>(DataReadDialog.Table.RFU7);
	
	@TrameField
	@TrameFieldDisplay(editorClassname="com.fenvodex.fdidebug.editors.BufferTrameFieldEditor")
	public ArrayField configOfDoor = new ArrayField<ObjectField<DoorConfig>>(new ObjectField<DoorConfig>(new DoorConfig()), 4);
}
