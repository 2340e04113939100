package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READEVENT, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A25)
public class TrameReadEventsAnswer extends AbstractTrameAnswer<DataReadEventAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadEventsAnswer() {
		// The data class comes from the interface_sarah package, not microLE, so that shared
		// layout decodes this answer.
		super(new DataReadEventAnswer());
	}

}
