package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteInfosAnswer;

/**
 * Classe qui définit une trame de réponse a la commande WRITEINFOS, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A63)
public class TrameWriteInfosAnswer extends AbstractTrameAnswer<DataWriteInfosAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameWriteInfosAnswer() {
		// A new data object per instance keeps decoded values apart; request type 0x0A63
		// identifies this answer frame.
		super(new DataWriteInfosAnswer());
	}

}
