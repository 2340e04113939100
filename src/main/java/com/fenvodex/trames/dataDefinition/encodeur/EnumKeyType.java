/*
 * Key types as one-byte codes, with CLE_A (0x60) as the default in the block and sector write
 * requests; getValue returns a new ByteField on each call.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumKeyType implements IEnumValuable<ByteField> {

	CLE_A((byte) 0x60),

	CLE_B((byte) 0x61),

	UNKNOWN((byte) 0xFF),

	;

	private byte value;

	private EnumKeyType(byte value) {
		this.value = value;
	}

	@Override
	public ByteField getValue() {
		return new ByteField(value);
	}

}
