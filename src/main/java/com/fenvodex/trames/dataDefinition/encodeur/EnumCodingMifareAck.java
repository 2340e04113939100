/*
 * Maps each listed card kind to a one-byte code written in binary; getValue wraps that code in a
 * ByteField so the enum can fill a ByteField-typed frame field.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumCodingMifareAck implements IEnumValuable<ByteField> {

	ULTRALIGHT(0b00000000),

	CLASSIC_1_AND_2_K(0b00001000),

	MINI(0b00001001),

	PLUS_LEVEL2(0b00010000),

	CLASSIC_AND_PLUS_4K_LEVEL2(0b00010001),

	CLASSIC_AND_PLUS_4K(0b00011000),

	PLUS_LEVEL3_AND_DESFIRE_CL2(0b00100000),

	PLUS_SL0(0b00100010),

	DESFIRE_CL1_AND_EV1(0b00100100),

	PLUS_SL3(0b00100110)

	;

	private int value;

	private EnumCodingMifareAck(int value) {
		this.value = value;
	}

	@Override
	public ByteField getValue() {
		// A new ByteField is built on every call.
		return new ByteField(value);
	}

}
