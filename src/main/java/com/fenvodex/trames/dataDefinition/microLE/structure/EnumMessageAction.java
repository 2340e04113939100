/*
 * Pairs each constant with a byte code and, through IEnumValuable, hands that code out as a
 * ByteField.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumMessageAction implements IEnumValuable<ByteField> {
	SET_TEXT_SITE(0),
	SET_TEXT_PORTE(1);

	private final byte value;

	@Override
	public ByteField getValue() {
		// Builds a fresh ByteField on each call, so two callers never share one instance.
		return new ByteField(this.value);
	}

	private EnumMessageAction(int value){
		this.value = (byte)value;
	}
}
