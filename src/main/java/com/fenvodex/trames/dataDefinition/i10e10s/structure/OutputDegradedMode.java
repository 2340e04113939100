package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Fallback output values; numbers 0x80 to 0x82 are the outputs used when master synchronisation
 * fails.
 */
public class OutputDegradedMode {

	/**
	 * Numero de la sortie (de 0 à 255)
	 * 0x80, 0x81 et 0x82 sont les sorties en cas de défaut se synchro du maitre
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * Valeur à positionner
	 * Utiliser cette champs si l'on souhaite positionner un temps
	 * Le temps est en 10ms
	 * 0000 = état teste
	 */
	@TrameField
	public ShortField value = new ShortField();

}
