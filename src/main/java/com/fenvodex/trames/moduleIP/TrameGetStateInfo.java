package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetStateInfo;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetStateInfoAnswer;

/**
 * Classe qui définit une trame d'information sur l'etat des communication en série
 */
@TrameAnnotation(requestType = 0x24C0, answerType = 0x24C1)
public class TrameGetStateInfo extends AbstractTrameModuleIP<DataGetStateInfo, DataGetStateInfoAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameGetStateInfo() {
		// Request and answer data objects are both created here; the answer type 0x24C1 follows
		// the request type 0x24C0.
		super(new DataGetStateInfo(), new DataGetStateInfoAnswer());
	}

}
