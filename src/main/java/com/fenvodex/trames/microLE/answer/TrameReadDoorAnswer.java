package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoorAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READDOOR, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0xA69)
public class TrameReadDoorAnswer extends AbstractTrameAnswer<DataReadDoorAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadDoorAnswer() {
		// Written as 0xA69, this is the same value as 0x0A69; each instance decodes into its own
		// new data object.
		super(new DataReadDoorAnswer());
	}

}
