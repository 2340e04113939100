/*
 * Maps the device's TOR input codes to named constants; a received number is turned back into a
 * constant by a lookup that falls back to UNDEFINED.
 */
package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumTorInput implements IEnumValuable<ByteField> {

	// Anti vandal 1
	ANTI_VANDAL_1(0x80),
	// Anti vandal 2
	ANTI_VANDAL_2(0x81),
	// Detect power fail
	DETECT_POWER_FAIL(0x82),
	// Read Power
	READ_POWER(0x83),
	// Extension
	INPUT_ALARM(0x84),
	// Cas indeterminé
	UNDEFINED(0)
	;

	private int value;

	private EnumTorInput(int value) {
		this.value = value;
	}

	/**
	 * Builds a fresh ByteField on each call from the stored int code.
	 */
	public ByteField getValue() {
		return new ByteField(value);
	}

	public static EnumTorInput valueOf(int value) {
		for(EnumTorInput e : EnumTorInput.class.getEnumConstants()) {
			if(e.getValue().intValue() == value) {
				return e;
			}
		}
		// Any unmatched value ends here, so it gives the same result as code 0.
		return UNDEFINED;
	}

}
