/*
 * Declares the answer for message type 209. It holds two error bytes and a version byte, followed
 * by serialnum, a hex string field built with width 7.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value = 209, lastUpdate = "2011-05-02")
public class DataGetCardUIDAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public HexaStringField serialnum = new HexaStringField(7);
	
	
}
