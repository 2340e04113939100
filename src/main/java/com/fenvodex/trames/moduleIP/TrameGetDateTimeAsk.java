package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTimeAsk;

/**
 * Classe qui définit une trame d'acquitement pour l'envoie de la date (TrameGetDateTime)
 */
@TrameAnnotation(requestType = 0x2481, answerType = 0x0000)
public class TrameGetDateTimeAsk extends AbstractTrameAck<DataGetDateTimeAsk> {

	/**
	 * Constructeur principal
	 */
	public TrameGetDateTimeAsk() {
		super(new DataGetDateTimeAsk());
		// It uses the same 750 timeout as TrameGetDateTime so both sides of the exchange wait
		// alike.
		setRecommendedTimeout(750);
	}
}
