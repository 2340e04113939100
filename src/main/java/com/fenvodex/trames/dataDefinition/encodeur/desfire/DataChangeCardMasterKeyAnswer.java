/*
 * Declares the reply to the change-master-key request, one message type above it. It holds
 * errorCode, errorCodeDesFire and version bytes, in that order, on the shared answer base class.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=207,lastUpdate="2011-05-02")
public class DataChangeCardMasterKeyAnswer extends DataDefinitionAnswer {

	@TrameField	public ByteField errorCode;
	@TrameField	public ByteField errorCodeDesFire;
	@TrameField	public ByteField version;
	
}
