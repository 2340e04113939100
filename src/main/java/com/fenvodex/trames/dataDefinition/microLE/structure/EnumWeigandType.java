/*
 * Gives each constant a code and wraps it in a new ByteField on request.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumWeigandType implements IEnumValuable<ByteField>
{
	TYPE_NO_WEIG_DC(0x0FF),
	TYPE_DACL_PROX_SANS(0x02),
	TYPE_WEIG_26_SANS(0x10),
	TYPE_WEIG_26_AVEC(0x11),
	TYPE_WEIG_30_SANS(0x12),
	TYPE_WEIG_34_SANS(0x14);
	
	/**
	 * Kept as an int, unlike the byte fields of the other enums here, so 0x0FF reaches ByteField
	 * as 255 rather than already narrowed to a byte.
	 */
	private int value;
	
	private EnumWeigandType(int value)
	{
		this.value = value;
	}
	
	@Override
	public ByteField getValue() 
	{
		return new ByteField(this.value);
	}
}
