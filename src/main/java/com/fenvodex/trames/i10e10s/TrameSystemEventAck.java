/*
 * PIO system-event acknowledgement given message type 6020 to match its annotation; its answer
 * type is inherited unchanged.
 */
package com.fenvodex.trames.i10e10s;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(answerType = 0,
requestType = 6020)
public class TrameSystemEventAck extends com.fenvodex.trames.PIO.TrameSystemEventAck {

	@Override
	public short getMessageType() {
		return 6020;
	}
}
