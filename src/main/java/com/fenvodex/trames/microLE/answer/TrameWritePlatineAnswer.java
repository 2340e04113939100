package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatineAnswer;

/**
 * Classe qui définit une trame de réponse a la commande WRITEPLATINE, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A6F)
public class TrameWritePlatineAnswer extends AbstractTrameAnswer<DataWritePlatineAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameWritePlatineAnswer() {
		// Each instance decodes into its own new data object; request type 0x0A6F in the
		// annotation identifies this answer.
		super(new DataWritePlatineAnswer());
	}

}
