/*
 * Holds one token-to-zone entry: a zone number and a hexadecimal serial number field built with
 * length argument 8.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataTokenZone extends AbstractDataPassan
{
	@TrameField public ShortField zoneNumber			= new ShortField();
	@TrameField	public HexaStringField serialNum		= new HexaStringField(8);
}
