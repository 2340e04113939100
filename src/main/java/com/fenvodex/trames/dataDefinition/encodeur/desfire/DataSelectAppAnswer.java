/*
 * Declares the answer for message type 213, which holds only two error bytes and a version byte,
 * with no payload after them.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 213, lastUpdate = "2011-05-02")
public class DataSelectAppAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
}
