package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataHFPresent;
import com.fenvodex.trames.dataDefinition.encodeur.DataHFPresentAnswer;

/**
 * Trame permettant de vérifier que la fonction HF est correctement démarrée
 */
@TrameAnnotation(requestType=30, answerType=31)
public class TrameHFPresent extends AbstractTrame<DataHFPresent, DataHFPresentAnswer> {

	/**
	 * Keeps the inherited default timeout.
	 */
	public TrameHFPresent() {
		super(new DataHFPresent(), new DataHFPresentAnswer());
	}

}
