/*
 * Holds one token entry tied to a zone and sub-zone, as two short numbers plus a hexadecimal
 * serial number field built with length argument 8.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataTokenZoneSubZone extends AbstractDataPassan
{
	@TrameField public ShortField zoneNumber		= new ShortField();
	@TrameField public ShortField subZoneNumber		= new ShortField();
	@TrameField	public HexaStringField serialNum	= new HexaStringField(8);
}
