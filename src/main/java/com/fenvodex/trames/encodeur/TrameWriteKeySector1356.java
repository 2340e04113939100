/*
 * Pairs DataWriteKeySector1356 with its answer under types 28 and 29. The constructor sets the
 * recommended timeout to 750, the same value as the sector read trame TrameReadKeySector1356.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeySector1356;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeySector1356Answer;

/**
 * Trame d'écriture les clefs A et B d'un secteur d'un badge 1356
 */
@TrameAnnotation(requestType=28, answerType=29)
public class TrameWriteKeySector1356 extends AbstractTrame<DataWriteKeySector1356, DataWriteKeySector1356Answer> {

	public TrameWriteKeySector1356() {
		super(new DataWriteKeySector1356(), new DataWriteKeySector1356Answer());
		
		this.setRecommendedTimeout(750);
	}

}
