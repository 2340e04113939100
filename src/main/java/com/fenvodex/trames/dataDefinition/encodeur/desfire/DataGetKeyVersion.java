/*
 * Declares message type 196, which carries a version byte followed by a keyNum byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 196, lastUpdate = "2011-05-02")
public class DataGetKeyVersion extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField keyNum;
}
