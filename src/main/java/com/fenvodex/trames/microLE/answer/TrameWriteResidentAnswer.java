package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteResidentAnswer;

/**
 * Classe qui définit une trame de réponse a la commande WRITERESIDENT, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A67)
public class TrameWriteResidentAnswer extends AbstractTrameAnswer<DataWriteResidentAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameWriteResidentAnswer() {
		// A fresh data object per instance holds the decoded fields; request type 0x0A67
		// identifies this answer frame.
		super(new DataWriteResidentAnswer());
	}

}
