package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Output number and blink period; the default number 0x80 selects output 1, and time counts tenths
 * of a second, so 50 means 5 s.
 */
public class AlarmOut {

	/**
	 * Numero de la sortie (0x80 = sortie 1 ....)
	 */
	public ByteField num = new ByteField(0x80);

	/**
	 * Temps d'intermitence en 1/10 s (en 0 à 6553.5 s)
	 */
	public ShortField time = new ShortField();

}
