package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READRESIDENT, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A65)
public class TrameReadResidentAnswer extends AbstractTrameAnswer<DataReadResidentAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadResidentAnswer() {
		// A new data object per instance holds the decoded fields; request type 0x0A65 identifies
		// this answer frame.
		super(new DataReadResidentAnswer());
	}

}
