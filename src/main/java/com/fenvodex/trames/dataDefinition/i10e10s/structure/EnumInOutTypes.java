package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

// OUT_TOR
// - Sortie générale COM0
// - Sortie générale COM1
// - Sortie générale COM2
// - Sortie générale COM3
public enum EnumInOutTypes implements IEnumValuable<ByteField> {
	/**
	 * Each constant gives its wire code, the maximum count of that I/O type, and the data length
	 * per entry.
	 */
	OUT_RELAY_1A(0, 10, 12),	// Relais 1A
	OUT_RELAY_5A(1, 10, 12),	// Relais 5A
	/**
	 * The 8A relay allows only 6 units with 6 data bytes, unlike the other types (10 and 12).
	 */
	OUT_RELAY_8A(2, 6, 6),		// Relais 8A
	OUT_TOR(3, 10, 12),			// Sortie TOR
	IN_ANALOG(4, 10, 12),		// Entrée Analogique
	IN_TOR(5, 10, 12),			// Entrée TOR
	// Les autres ne passe pas par le message standart, ils sont déclaré spécifiquement
	NOT_USED(0x0F, 0, 0),		// Non utilisé
	/**
	 * Lookup fallback is NOT_USED, never UNDEFINED, so UNDEFINED is only returned for the exact
	 * code 0xFF.
	 */
	UNDEFINED(0xFF, 0, 0)		// Indeterminable
	;
	
	private int value;

	/**
	 * Nombre maximum d'entrée sortie de se type
	 */
	private int ioLength;

	/**
	 * Longueur des données pour cette entrée
	 */
	private int optLength;
	
	private EnumInOutTypes(int value, int ioLength, int optLength) {
		this.value = value;
		this.ioLength = ioLength;
		this.optLength = optLength;
	}

	/**
	 * A new ByteField on every call, so changing the result never alters the constant.
	 */
	public ByteField getValue() {
		return new ByteField(value);
	}

	public int getIoLength() {
		return ioLength;
	}

	public int getOptLength() {
		return optLength;
	}

	/**
	 * Linear search by wire code; any unknown code, e.g. 0x07, yields NOT_USED.
	 */
	public static EnumInOutTypes valueOf(int value) {
		for(EnumInOutTypes e : EnumInOutTypes.class.getEnumConstants()) {
			if(e.getValue().intValue() == value) {
				return e;
			}
		}
		return NOT_USED;
	}
	
}
