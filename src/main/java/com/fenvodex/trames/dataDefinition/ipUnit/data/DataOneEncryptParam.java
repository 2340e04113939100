package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Encryption setup for one dialog type; the key type sets are bit sets over EnumEncryptType.
 */
public class DataOneEncryptParam extends AbstractDataPassan
{
	public enum EnumDialogType
	{
		COM_PC,						//Communication with pc
		COM_INTERCENTRAL,			//Communication inter IpUnit de l'installateur/telemaintenance
		COM_EVT_GATEWAY,			//Communication inter IpUnit des gateway evt
		COM_PERIPH,					//Communication inter Ipunit of periph/ip includes communication with all pages! eg:page cards
		COM_B2F						//Authorize primary B2F unit : emission and reception
	}
	
	/**
	 * Eight values so that a bit set fills exactly one byte; the RFU entries keep the positions of
	 * the unused bits.
	 */
	public enum EnumEncryptType
	{
		NONE,
		BLURRED,
		AES,
		RFU_3,
		RFU_4,
		RFU_5,
		RFU_6,
		RFU_7
	}
	
	//Dialog type
	@TrameField
	public EnumField<EnumDialogType>					dialogType						= new EnumField<EnumDialogType>(EnumDialogType.COM_PC);
	
	//Key type
	@TrameField
	public BitsEnumField<EnumEncryptType>					authorizedKeyType				= new BitsEnumField<EnumEncryptType>(EnumEncryptType.class, 0L);
	
	//Key type
	@TrameField
	public BitsEnumField<EnumEncryptType>					comKeyType						= new BitsEnumField<EnumEncryptType>(EnumEncryptType.class, 0L);

	//Key offset
	@TrameField
	public ByteField							keyOffset							= new ByteField(0);
	
	//Rfu
	@TrameField
	public ArrayField<ByteField>				rfu								= new ArrayField<ByteField>(new ByteField(0xFF), 5, false);
}
