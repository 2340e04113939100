package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarm;

/**
 * Classe qui définit une trame d'information sur les événements passé.
 */
@TrameAnnotation(requestType = 0x2482, answerType = 0x0000)
public class TrameEventAlarm extends AbstractTrameEventFromDevice<DataEventAlarm> {

	/**
	 * Constructeur principal
	 */
	public TrameEventAlarm() {
		super(new DataEventAlarm());
	}

	@Override
	public AbstractTrame getAckTrame() {
		// Every received alarm event is acknowledged with a new TrameEventAlarmAsk, whose request
		// type 0x2483 follows the event's 0x2482.
		return new TrameEventAlarmAsk();
	}

}
