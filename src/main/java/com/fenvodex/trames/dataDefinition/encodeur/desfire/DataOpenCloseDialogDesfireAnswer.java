/*
 * Declares the answer for message type 237. It holds two error bytes and a version byte, then
 * codeDesfire as a hex string field of width 7, then a final uc_SAK byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value = 237, lastUpdate = "2011-05-05")
public class DataOpenCloseDialogDesfireAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;

	@TrameField
	public HexaStringField codeDesfire = new HexaStringField(7);
	
	@TrameField
	public ByteField uc_SAK;
}
