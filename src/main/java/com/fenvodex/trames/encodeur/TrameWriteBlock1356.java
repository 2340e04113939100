/*
 * Pairs DataWriteBlock1356 with its answer under types 50 and 51. No timeout is set, so the
 * default from AbstractTrame applies.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteBlock1356;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteBlock1356Answer;

/**
 * Trame d'écriture d'un bloc sur un badge 1356
 */
@TrameAnnotation(requestType=50, answerType=51)
public class TrameWriteBlock1356 extends AbstractTrame<DataWriteBlock1356, DataWriteBlock1356Answer> {

	public TrameWriteBlock1356() {
		super(new DataWriteBlock1356(), new DataWriteBlock1356Answer());
	}

}
