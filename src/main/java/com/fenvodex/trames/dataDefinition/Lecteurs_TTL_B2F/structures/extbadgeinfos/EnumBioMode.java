/*
 * Lists the biometric badge modes, each tied to a byte code: MODE_TESTKEYBOARDPROD uses 0xFE,
 * while the others run from 0 to 4.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumBioMode implements IEnumValuable<ByteField>
{
	MODE_READ(0),
	MODE_ENROLLMENT(1),
	MODE_TEST(2),
	MODE_RESET(3),
	MODE_CLEAR(4),
	MODE_TESTKEYBOARDPROD(0xFE); //254

	private int value;

	EnumBioMode(int value)
	{
		this.value = value;
	}

	@Override
	public ByteField getValue()
	{
		// Returns a new ByteField on each call.
		return (new ByteField(value));
	}
}
