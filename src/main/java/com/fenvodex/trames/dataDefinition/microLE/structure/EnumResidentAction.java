/*
 * Maps each action constant to a byte code, returned as a new ByteField each time getValue is
 * called.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumResidentAction implements IEnumValuable<ByteField> {
	DELETE(0),
	ADD_UPDATE(1),
	/**
	 * 255 does not fit a signed Java byte, so the cast stores -1, whose bits are 0xFF.
	 */
	RAZ(255);

	private byte value;
	
	private EnumResidentAction(int value)
	{
		this.value = (byte) value;
	}
	
	@Override
	public ByteField getValue() 
	{
		return new ByteField(this.value);
	}
}
