/*
 * Declares a request payload built only from annotated field objects, each created with a default:
 * a version byte, an 8-character password, a MAC filter, an AES key size and an AES key. Unlike
 * DataTransportKeyTransport, it has no constructor, so nothing here disables the AES fields or
 * links them to a key type.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 0x4C28, lastUpdate = "2017-09-25")
public class DataTransportDefaultKeyTransport extends AbstractDataDefinition {

	@TrameField
	public ByteField version = new ByteField(0);
	
	/**
	 * Password word
	 */
	@TrameField
	public StringField password = new StringField(8);

	/**
	 * MAC address filter
	 */
	@TrameField
	public MacField filterMac = new MacField("ffffffffffff", false);

	/**
	 * TODO Display size AES key according to enum
	 */
	@TrameField
	public EnumField<EnumAESKeySize> keyAESSize = new EnumField<>(EnumAESKeySize.KEY_128_BITS);
	
	@TrameField
	public HexaStringField keyAES = new HexaStringField(32);
}
