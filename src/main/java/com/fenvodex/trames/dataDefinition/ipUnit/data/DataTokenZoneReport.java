/*
 * Holds one token zone report entry, pairing an unsigned integer date with a hexadecimal serial
 * number field of length argument 8.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

public class DataTokenZoneReport extends AbstractDataPassan
{
	@TrameField public UIntegerField date			= new UIntegerField();
	@TrameField	public HexaStringField serialNum	= new HexaStringField(8);
}
