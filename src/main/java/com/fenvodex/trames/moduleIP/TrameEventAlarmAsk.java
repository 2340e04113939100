package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarmAsk;

/**
 * Classe qui définit une trame d'acquitement pour les evenements (TrameEventAlarm)
 */
@TrameAnnotation(requestType = 0x2483, answerType = 0x0000)
public class TrameEventAlarmAsk extends AbstractTrameAck<DataEventAlarmAsk> {

	/**
	 * Constructeur principal
	 */
	public TrameEventAlarmAsk() {
		// An answer type of 0x0000 means this acknowledgement expects no reply frame in turn.
		super(new DataEventAlarmAsk());
	}

}
