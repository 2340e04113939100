/*
 * Declares the answer for message type 197. It holds two error bytes and a version byte, then a
 * keyNum byte and a keyVersion byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 197, lastUpdate = "2011-05-02")
public class DataGetKeyVersionAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField keyNum;
	
	@TrameField
	public ByteField keyVersion;
}
