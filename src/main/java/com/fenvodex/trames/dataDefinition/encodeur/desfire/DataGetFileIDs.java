/*
 * Declares message type 222, a definition whose only field is a version byte with no initial value
 * set here.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 222, lastUpdate = "2011-05-02")
public class DataGetFileIDs extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
}
