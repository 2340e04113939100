/*
 * Pairs a Data125Present request with a Data125PresentAnswer reply under types 10786 and 10787.
 * The constructor sets the recommended timeout to 400.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.Data125Present;
import com.fenvodex.trames.dataDefinition.encodeur.Data125PresentAnswer;

@TrameAnnotation(requestType=10786, answerType=10787)
public class Trame125Present extends AbstractTrame<Data125Present, Data125PresentAnswer> {

	public Trame125Present() {
		super(new Data125Present(), new Data125PresentAnswer());
		
		this.setRecommendedTimeout(400);
	}

}
