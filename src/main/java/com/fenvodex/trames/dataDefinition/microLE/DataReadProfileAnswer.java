/*
 * Answer to a profile read, holding a return code that starts at 0xFF until decoded, a 16-bit
 * offset, the index of the profile message, the profile id, a 16-character name and the doors as
 * bits of DataAddUpdProfile.Doors.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(
		value = 0xA83,
		lastUpdate = "2014-02-24"
)
public class DataReadProfileAnswer extends DataDefinitionModuleIPAnswer {

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);

	@TrameField
	public ShortField offset;

	// Index des messages profil
	@TrameField
	public ByteField indice;

	@TrameField
	public ShortField profileId;

	@TrameField
	public StringField name = new StringField(16);

	/**
	 * Starts with no bits set, so no door is listed until the frame supplies them.
	 */
	@TrameField
	public BitsEnumField<DataAddUpdProfile.Doors> doors = new BitsEnumField<DataAddUpdProfile.Doors>(DataAddUpdProfile.Doors.class, 0L);
}
