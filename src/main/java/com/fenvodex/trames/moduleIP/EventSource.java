/*
 * Maps each event source byte to a named constant and returns that byte wrapped in a new ByteField
 * from getValue. Codes run from 0x00 to 0x10 and then from 0x1E to 0x27; 0x11 to 0x1D have no
 * constant.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

/**
 * Enumere les différentes sources d'évènement
 */
public enum EventSource implements IEnumValuable<ByteField> {

	UNDEFINED(0x00),

	PUSH_BUTTON(0x01),
	R1356_VIGIK(0x02),
	R1356_BADGE(0x03),
	REMOTE_HF(0x04),
	OPEN_FROM_APT(0x05),
	KEYBOARD_PLATINE(0x06),
	OUTPUT_PUSH_BUTTON(0x07),
	PASSE_REMOTE_HF(0x08),
	OPEN_FROM_SERVER(0x09),
	READER_125(0x0A),
	B2F_READER(0x0B),
	B2F_RS485_PLATINE(0x0C),
	V3_PLATINE(0x0D),
	INTERN_VITWO(0x0E),
	KEYBOARD_PLATINEINTERN(0x0F),
	RELAIS_DEDET(0x10),

	INPUT_TOR(0x1E),
	INPUT_ANALOG(0x1F),
	OUTPUT(0x20),
	INT_RS485(0x21),
	VITWO(0x22),
	I10E10S(0x23),
	MODULEIP(0x24),
	ECRANIP(0x25),
	MICROLE(0x26),
	MICROHF(0x27);

	/**
	 * Valeur de l'enumération
	 */
	private byte value;

	@Override
	public ByteField getValue() {
		return new ByteField(value);
	}

	private EventSource(byte value) {
		this.value = value;
	}
	/**
	 * The int literals above select this constructor. The cast keeps the low 8 bits, and every
	 * listed value fits in a positive byte.
	 */
	private EventSource(int i) {
		this.value = (byte) i;
	}

}
