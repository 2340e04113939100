package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Holds an output number and its current value; values FE and FF are marked as no longer used.
 */
public class OutputState {

	/**
	 * Numero de la sortie (de 0 à 255)
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * Compris entre 00 et FF
	 * - 00 à FD Valeur théorique en cours
	 * - FE et FF valeur en cours ( n'est plus utilisé )
	 */
	@TrameField
	public ByteField value = new ByteField();

}
