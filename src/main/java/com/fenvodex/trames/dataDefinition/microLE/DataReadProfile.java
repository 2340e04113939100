/*
 * Request to read a profile, carrying a version byte, a read mode that defaults to 0 and the
 * 16-bit id of the profile to read, which defaults to 1.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(
		value = 0xA82,
		lastUpdate = "2014-02-24"
)
public class DataReadProfile extends AbstractDataDefinition {

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField readMode = new ByteField(0);

	@TrameField
	public ShortField profileId = new ShortField(1);
}
