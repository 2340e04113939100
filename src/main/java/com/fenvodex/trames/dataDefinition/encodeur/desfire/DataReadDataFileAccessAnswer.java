/*
 * Declares the answer for message type 233. It holds two error bytes and a version byte, then data
 * as a ByteBufferField built with 64; no listener here ties data's size to any count field.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 233, lastUpdate = "2011-05-02")
public class DataReadDataFileAccessAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteBufferField data = new ByteBufferField(64);
}
