/*
 * Frame for the date and time exchange coming from the device. getAckTrame supplies a new
 * TrameGetDateTimeAsk to acknowledge it.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTime;

/**
 * Classe qui définit une trame de demande/réception de la date
 */
@TrameAnnotation(requestType = 0x2480, answerType = 0x0000)
public class TrameGetDateTime extends AbstractTrameEventFromDevice<DataGetDateTime> {

	/**
	 * Constructeur principal
	 */
	public TrameGetDateTime() {
		super(new DataGetDateTime());
		// Uses the same recommended timeout of 750 that TrameGetDateTimeAsk sets for the
		// acknowledgement.
		setRecommendedTimeout(750);
	}

	@Override
	public AbstractTrame getAckTrame() {
		// A fresh acknowledgement frame is built on each call.
		return new TrameGetDateTimeAsk();
	}

}
