package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READPLATINE, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A6D)
public class TrameReadPlatineAnswer extends AbstractTrameAnswer<DataReadPlatineAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadPlatineAnswer() {
		// A fresh data object per instance keeps decoded values apart; request type 0x0A6D
		// identifies this answer frame.
		super(new DataReadPlatineAnswer());
	}

}
