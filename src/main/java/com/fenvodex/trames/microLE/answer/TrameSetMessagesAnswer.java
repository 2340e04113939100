package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataSetMessagesAnswer;

/**
 * Classe qui définit une trame de réponse a la commande SETMESSAGES, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A11)
public class TrameSetMessagesAnswer extends AbstractTrameAnswer<DataSetMessagesAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameSetMessagesAnswer() {
		// A fresh data object per instance holds the decoded fields; request type 0x0A11
		// identifies this answer frame.
		super(new DataSetMessagesAnswer());
	}

}
