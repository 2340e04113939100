package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteDoorTimeAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READWRITEDOORTIME, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A71)
public class TrameReadWriteDoorTimeAnswer extends AbstractTrameAnswer<DataReadWriteDoorTimeAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadWriteDoorTimeAnswer() {
		// Each instance decodes into its own new data object; the annotation's request type 0x0A71
		// identifies this answer frame.
		super(new DataReadWriteDoorTimeAnswer());
	}

}
