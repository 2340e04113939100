/*
 * Pairs DataReadKeySector1356 with its answer under types 26 and 27. The constructor sets the
 * recommended timeout to 750, the same value used by TrameWriteKeySector1356.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataReadKeySector1356;
import com.fenvodex.trames.dataDefinition.encodeur.DataReadKeySector1356Answer;

/**
 * Trame de demande de lecture d'un secteur d'un badge 1356
 */
@TrameAnnotation(requestType=26, answerType=27)
public class TrameReadKeySector1356 extends AbstractTrame<DataReadKeySector1356, DataReadKeySector1356Answer> {

	public TrameReadKeySector1356() {
		super(new DataReadKeySector1356(), new DataReadKeySector1356Answer());
		
		this.setRecommendedTimeout(750);
	}

}
