package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.Data1356Present;
import com.fenvodex.trames.dataDefinition.encodeur.Data1356PresentAnswer;

/**
 * Trame de demande de la présence d'un badge 1356 à portée du lecteur
 */
@TrameAnnotation(requestType=34, answerType=35)
public class Trame1356Present extends AbstractTrame<Data1356Present, Data1356PresentAnswer> {

	public Trame1356Present() {
		super(new Data1356Present(), new Data1356PresentAnswer());
		
		// Gives a 150 timeout to the 1356 presence request.
		this.setRecommendedTimeout(150);
	}

}
