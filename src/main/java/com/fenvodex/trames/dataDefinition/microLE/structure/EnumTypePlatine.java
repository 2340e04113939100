/*
 * Associates each constant with a byte code, which getValue returns wrapped in a new ByteField.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumTypePlatine implements IEnumValuable<ByteField>
{
	PLATINE_STD(0),
	PLATINE_PHONE(1),
	PLATINE_E2W(8),
	PLATINE_E2W_VIDEO(16),
	PLATINE_RTC(17),
	PLATINE_COMELIT(19),
	PLATINE_BIBUS(20),
	PLATINE_GOLMAR(21),
	PLATINE_GSM(22),
	PLATINE_2VOICE_BIBUS(23),
	PLATINE_DIGIVOICE(24),
	PLATINE_EUROBUS(25),
	PLATINE_TWOGO(26),
	PLATINE_2VOICE(27),
	PLATINE_RFU_2(31),

	/**
	 * These five reuse codes already taken above (0, 8, 1, 20, 21), so getValue alone cannot tell,
	 * for example, PLATINE_3_DIGITS from PLATINE_STD; only the constant itself differs.
	 */
	PLATINE_3_DIGITS(0),
	PLATINE_4_DIGITS(8),
	PLATINE_1_TO_12_DIGITS(1),
	PLATINE_1_TO_4_ASCII(20),
	PLATINE_5_DIGITS(21);

	private final byte value;
	
	@Override
	public ByteField getValue() 
	{
		return new ByteField(this.value);
	}
	
	private EnumTypePlatine(int value)
	{
		this.value = (byte)value;
	}
}
