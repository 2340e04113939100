/*
 * Declares the answer for message type 235. It holds two error bytes and a version byte, then a
 * ByteBufferField named date, built with 64.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 235, lastUpdate = "2011-05-02")
public class DataWriteDataFileAccessAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteBufferField date = new ByteBufferField(64);
}
