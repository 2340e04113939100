package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoorAnswer;

/**
 * Classe qui définit une trame de réponse a la commande WRITEDOOR, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A6B)
public class TrameWriteDoorAnswer extends AbstractTrameAnswer<DataWriteDoorAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameWriteDoorAnswer() {
		// Each instance owns a new data object for decoding; request type 0x0A6B in the annotation
		// identifies this answer.
		super(new DataWriteDoorAnswer());
	}

}
