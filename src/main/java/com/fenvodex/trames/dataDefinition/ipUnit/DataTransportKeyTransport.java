/*
 * Declares the key transport request, whose AES key size and AES key fields depend on the key
 * type. The constructor disables both AES fields to match the DEFAULT key type. It then registers
 * a listener on keyType that enables them when the type becomes AES and disables them for any
 * other value. The linkedField entry on keyType names those same two fields.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 0x4C20, lastUpdate = "2017-06-19")
public class DataTransportKeyTransport extends AbstractDataDefinition {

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
	 * Key type used
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "keyAESSize,keyAES")
	public EnumField<EnumKeyType> keyType = new EnumField<>(EnumKeyType.DEFAULT);
	
	/**
	 * TODO Display size AES key according to enum
	 */
	@TrameField
	public EnumField<EnumAESKeySize> keyAESSize = new EnumField<>(EnumAESKeySize.KEY_128_BITS);
	
	@TrameField
	public HexaStringField keyAES = new HexaStringField(32);

	/**
	 * Description of key type in use
	 */
	public enum EnumKeyType {
		/**
		 * DEFAULT is the starting key type, so the constructor disables both AES fields for it.
		 */
		DEFAULT,
		AES
	}
	

	/**
	 * Both AES fields are disabled before the listener exists, so this first state is set by hand
	 * rather than by a change event.
	 */
	public DataTransportKeyTransport() {
		disableField("keyAESSize");
		disableField("keyAES");
		
		//Lorsqu'un changement de type de clé est modifié, on modifie les champs utiles en fonction
		keyType.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object paramOld, Object paramNew) {
				// The listener reads keyType's current value rather than paramNew. With only two
				// constants, every value other than AES is DEFAULT and takes the disable branch.
				if(((EnumKeyType) keyType.getValue()).equals(EnumKeyType.AES)){
					enableField("keyAESSize");
					enableField("keyAES");
				}
				else{
					disableField("keyAESSize");
					disableField("keyAES");
				}
			}
		});
	}
}
