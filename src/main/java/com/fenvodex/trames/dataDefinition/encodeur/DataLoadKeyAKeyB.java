/*
 * Request carrying two six-byte keys, A then B, each held as a hexadecimal string field.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=0x0030, lastUpdate="2014-07-30")
public class DataLoadKeyAKeyB extends AbstractDataDefinition {

	@TrameField
	public HexaStringField keyA = new HexaStringField(6);
	@TrameField
	public HexaStringField keyB = new HexaStringField(6);

}
