/*
 * Reuses the PIO system event with both message and answer type set to 6021, but replies with the
 * local TrameSystemEventAck instead of the PIO ack.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSystemEvent;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSystemEventAck;

@TrameAnnotation(answerType = 6021,
		requestType = 6021)
public class TrameSystemEvent extends com.fenvodex.trames.PIO.TrameSystemEvent {

	@Override
	public AbstractTrame getAckTrame() {
		// The ack only copies the event's errorCode into its request data; unlike
		// TrameStateChangeEvent, this method sets no source, target or centrale.
		TrameSystemEventAck t = new TrameSystemEventAck();
		((DataSystemEventAck) t.getRequest()).errorCode.setValue(((DataSystemEvent) getRequest()).errorCode.getValue());

		return t;
	}

	@Override
	public short getMessageType() {
		return 6021;
	}

	@Override
	public short getMessageTypeAnswer() {
		return 6021;
	}

}
