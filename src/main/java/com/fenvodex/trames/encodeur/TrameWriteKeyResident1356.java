/*
 * Pairs DataWriteKeyResident1356 with its answer under types 16 and 17. No timeout is set here, so
 * the recommended timeout is left at the AbstractTrame default.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyResident1356;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyResident1356Answer;

/**
 * Trame d'écriture de la clef du 1356 utilisé en tant que clef
 * 
 */
@TrameAnnotation(requestType=16, answerType=17)
public class TrameWriteKeyResident1356 extends AbstractTrame<DataWriteKeyResident1356, DataWriteKeyResident1356Answer> {

	public TrameWriteKeyResident1356() {
		super(new DataWriteKeyResident1356(), new DataWriteKeyResident1356Answer());
	}

}
