package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataDelProfileAnswer;

/**
 * Classe qui définit une trame de réponse a la commande DELPROFILE, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A81)
public class TrameDelProfileAnswer extends AbstractTrameAnswer<DataDelProfileAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameDelProfileAnswer() {
		// A new data object per instance keeps decoded fields separate between answers; request
		// type 0x0A81 identifies this frame.
		super(new DataDelProfileAnswer());
	}

}
