package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class OuputModeAlarm {

	/**
	 * Numéro de la sortie. ( Bit de signe enlevé = 0x00 à 0x7F)
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * Valeur à donner à la sortie
	 * 0x00 = teste
	 * 0x01 = 1er impulsion
	 * 0x02 = 2er impulsion
	 * 0x03 = 3er impulsion
	 * 0x04 = Sortie en boucle
	 */
	@TrameField
	public ByteField value = new ByteField();

}
