/*
 * Declares message type 212. It holds a version byte and a single codeAID hex string of width 3,
 * built with a second argument false that the entries in DataGetAppIDsAnswer do not pass.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value = 212, lastUpdate = "2011-05-30")
public class DataSelectApp extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public HexaStringField codeAID = new HexaStringField(3, false);
	
}
