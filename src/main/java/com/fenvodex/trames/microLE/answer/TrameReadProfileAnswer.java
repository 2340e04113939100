package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadProfileAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READPROFILE, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A83)
public class TrameReadProfileAnswer extends AbstractTrameAnswer<DataReadProfileAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadProfileAnswer() {
		// Each instance owns a new data object for decoding; request type 0x0A83 in the annotation
		// identifies this answer.
		super(new DataReadProfileAnswer());
	}

}
