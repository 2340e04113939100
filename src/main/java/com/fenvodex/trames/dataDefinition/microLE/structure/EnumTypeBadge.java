/*
 * Gives every constant a byte code and exposes it as a new ByteField through IEnumValuable.
 */
package com.fenvodex.trames.dataDefinition.microLE.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumTypeBadge implements IEnumValuable<ByteField> {
	UNDEFINED(0),
	CLE_RESIDENT(1),
	PASSE_PATRIMOINE(2),
	PASSE_GESTIONAIRE(3),
	PASSE_GESTIONAIRE_RESTREINT(4),
	PASSE_PATRIMOINE_MULTISITE(5),
	PASSE_PATRIMOINE_REESTREINT(6),
	PASSE_MULTISITE_MULTIPORTE(7),
	/**
	 * 128 and 129 exceed the signed byte range, so the cast stores -128 and -127; their bit
	 * patterns 0x80 and 0x81 are kept.
	 */
	BADGE_MAITRE_LS(128),
	BADGE_USER_LS(129);
	
	private byte value;
	
	private EnumTypeBadge(int value)
	{
		this.value = (byte) value;
	}
	
	@Override
	public ByteField getValue() 
	{
		return new ByteField(this.value);
	}
}
