/*
 * Declares the create-application request: version, the application ID codeAID, a crypt type
 * defaulting to AES, a key count starting at 14, key settings and an access-key byte.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=214,lastUpdate="2011-05-30")
public class DataCreateAppli extends AbstractDataDefinition {

	@TrameField	public ByteField version;
	@TrameField	public HexaStringField codeAID = new HexaStringField(3,false);
	@TrameField	public EnumField<EnumDesfireCryptage>	typeCrypt = new EnumField<EnumDesfireCryptage>(EnumDesfireCryptage.AES);
	@TrameField	public ByteField nbKey = new ByteField(14);
	/**
	 * This is built with the same arguments as keySettings in the key-setting request. Here,
	 * though, it is itself a frame field, with no master-key nibble combined into it.
	 */
	@TrameField	public BitsEnumField<EnumDesfireKeySettings> keySettings = new BitsEnumField<EnumDesfireKeySettings>(EnumDesfireKeySettings.class,11L,4);
	@TrameField	public ByteField accessKey;

}
