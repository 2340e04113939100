package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataInfoCom;
import com.fenvodex.trames.dataDefinition.moduleIP.DataInfoComAnswer;

/**
 * Classe qui définit une trame d'information sur l'etat des communication en série
 */
@TrameAnnotation(requestType = 0x242C, answerType = 0x242D)
public class TrameInfoCom extends AbstractTrameModuleIP<DataInfoCom, DataInfoComAnswer> {

	/**
	 * Constructeur principal
	 */
	public TrameInfoCom() {
		// Request and answer data objects are both made here; answer 0x242D follows request 0x242C
		// by one.
		super(new DataInfoCom(), new DataInfoComAnswer());
	}

}
