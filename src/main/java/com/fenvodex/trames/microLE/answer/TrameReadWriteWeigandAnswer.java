package com.fenvodex.trames.microLE.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.microLE.DataReadWriteWeigandAnswer;

/**
 * Classe qui définit une trame de réponse a la commande READWRITEWEIGAND, hérite de AbstractTrameAnswer
 */
@TrameAnnotation(requestType = 0x0A7D)
public class TrameReadWriteWeigandAnswer extends AbstractTrameAnswer<DataReadWriteWeigandAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameReadWriteWeigandAnswer() {
		// Each instance decodes into its own new data object; the annotation's request type 0x0A7D
		// identifies this answer frame.
		super(new DataReadWriteWeigandAnswer());
	}

}
