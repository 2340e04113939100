package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadInfosAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READINFOS, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A61)
public class TrameReadInfosAnswer extends AbstractTrameAnswer<DataReadInfosAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadInfosAnswer() {
		// Each instance decodes into its own new data object; request type 0x0A61 in the
		// annotation identifies this answer frame.
		super(new DataReadInfosAnswer());
	}

}
