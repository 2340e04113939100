package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdProfileAnswer;

/**
 * Classe qui définit une trame de réponse a la commande ADDUPDPROFILE, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A7F)
public class TrameAddUpdProfileAnswer extends AbstractTrameAnswer<DataAddUpdProfileAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameAddUpdProfileAnswer() {
		// Each instance gets its own fresh data object; the annotation's request type 0x0A7F is
		// what matches this answer to its frame.
		super(new DataAddUpdProfileAnswer());
	}

}
