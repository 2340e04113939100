package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Bit 7 of num marks a TOR input; getTorInput decodes only those numbers.
 */
public class InputState {

	/**
	 * N° de l'entrée (0x00 à 0xFF)
	 * bit 7 positionné si c'est une entrée Tor
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * For a TOR input, 255 means active (see InputStateLevel.isActivated).
	 */
	@TrameField
	public ByteField value = new ByteField();

	/**
	 * Qualité niveau du signal (0x00 = Niveau le moins bon)
	 */
	@TrameField(enableFromVersion=1)
	public ByteField level = new ByteField();

	@TrameFieldDisplay
	public EnumTorInput getTorInput() {
		return EnumTorInput.valueOf(num.intValue());
	}
	
}
