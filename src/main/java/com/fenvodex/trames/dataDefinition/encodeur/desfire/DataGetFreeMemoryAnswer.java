/*
 * Declares the answer for message type 221. It holds two error bytes and freeMemory as a
 * ShortField, and it declares the version byte last, unlike the other answers in this package.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 221, lastUpdate = "2011-05-02")
public class DataGetFreeMemoryAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ShortField freeMemory;
	
	@TrameField
	public ByteField version;

}
