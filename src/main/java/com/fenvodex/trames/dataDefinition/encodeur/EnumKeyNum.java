/*
 * Key numbers sent as one byte; getValue wraps each code in a fresh ByteField.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumKeyNum implements IEnumValuable<ByteField> {

	CLE_DEF((byte) 0),
	CLE_FDI((byte) 1),

	/**
	 * Codes 2 and 3 have no constant.
	 */
	KS_DEFAULT((byte) 4),
	KS_VGK_MAD((byte) 5),
	KS_VGK((byte) 6),
	KS_DEFAULT2((byte) 7),
	KS_EN_COURS((byte) 8),

	/**
	 * (byte) 0xFF is -1 as a Java byte.
	 */
	UNKNOWN((byte) 0xFF),

	;

	private byte value;

	private EnumKeyNum(byte value) {
		this.value = value;
	}

	@Override
	public ByteField getValue() {
		return new ByteField(value);
	}

}
