/*
 * Declares the answer for message type 199. It holds two error bytes and a version byte, then
 * keySettings as a bit-enum field over EnumDesfireKeySettings, built with 9L. It ends with
 * masterKeyAppli, a ByteField built with the arguments 0 and 4, and an accessKey byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 199, lastUpdate = "2011-05-02")
public class DataGetKeySettingAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public BitsEnumField<EnumDesfireKeySettings> keySettings = new BitsEnumField<EnumDesfireKeySettings>(EnumDesfireKeySettings.class, 9L);
	
	@TrameField
	public ByteField masterKeyAppli = new ByteField(0, 4);

	@TrameField
	public ByteField accessKey;
}
