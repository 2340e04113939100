/*
 * Describes one unit connection record, combining identity and addressing fields such as the
 * number, MAC and IPv6 address with an integrity byte and a presence bit set.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IPv6Field;
import com.fenvodex.trames.fieldsTypes.MacField;

public class DataUnitConnexion extends AbstractDataPassan
{
	/**
	 * LIFT_HLI is the only presence flag defined; the rfu byte below defaults to 0xFF.
	 */
	public enum EnumInfoPres
	{
		LIFT_HLI
	}
	
	@TrameField public ByteField integrity = new ByteField();
	@TrameField public ByteField number = new ByteField();
	@TrameField public MacField macAddress = new MacField(false);
	@TrameField public IPv6Field ipAddress = new IPv6Field();
	@TrameField public BitsEnumField<EnumInfoPres> infoPres = new BitsEnumField<>();
	@TrameField public ByteField rfu = new ByteField(0xff);
}
