package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataAddUpdHourlyAccessAnswer;

/**
 * Classe qui définit une trame de réponse a la commande ADDUPDHOURLYACCESS, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A87)
public class TrameAddUpdHourlyAccessAnswer extends AbstractTrameAnswer<DataAddUpdHourlyAccessAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameAddUpdHourlyAccessAnswer() {
		// The answer frame is built around a fresh data object, so each instance decodes into its
		// own fields; the request type 0x0A87 in the annotation ties it to its command.
		super(new DataAddUpdHourlyAccessAnswer());
	}

}
