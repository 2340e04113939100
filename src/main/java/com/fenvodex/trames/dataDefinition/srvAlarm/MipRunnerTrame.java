package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * L'enregistrement d'une trame d'une MIP en cours de traitement
 *
 */
public class MipRunnerTrame implements Comparable<MipRunnerTrame> {
	
	/**	l'id base de la MIP	*/
	@TrameField
	public ShortField idBase = new ShortField();
	
	/** l'état du thread	*/
	@TrameField
	public ByteField state = new ByteField();
	
	/**	le nombre de trame traitée pour le thread 	*/
	@TrameField
	public ShortField nbTrame = new ShortField();
	
	/** le compteur de trame	*/
	@TrameField
	public IntegerField cptTrame = new IntegerField();
	
	/**
	 * All fields are built with their defaults; the array of these records fills their values from
	 * the frame.
	 */
	public MipRunnerTrame() {
		
	}

	/**
	 * Orders by idBase only, which is the order used when the runner array is sorted; records
	 * sharing an idBase compare as equal.
	 */
	@Override
	public int compareTo(MipRunnerTrame other) {
		return idBase.compareTo(other.idBase);
	}

	
}
