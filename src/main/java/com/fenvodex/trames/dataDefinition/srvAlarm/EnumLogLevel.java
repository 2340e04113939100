package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

/**
 * Niveau de log du service alarme, envoyé sur un octet, du plus muet au plus bavard.
 */
public enum EnumLogLevel implements IEnumValuable<ByteField> {
	/**
	 * The byte sent is the number given here, not the ordinal, although the two match.
	 */
	OFF(0),
	ERROR(1),
	WARNING(2),
	INFO(3),
	DEBUG(4);

	private final int value;

	private EnumLogLevel(int value) {
		this.value = value;
	}

	@Override
	public ByteField getValue() {
		return new ByteField(value);
	}
}
