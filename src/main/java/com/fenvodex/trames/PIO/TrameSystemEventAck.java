/*
 * Ack frame with request type 0x2284 and answer type 0x0000, holding a new DataSystemEventAck
 * whose errorCode TrameSystemEvent fills.
 */
package com.fenvodex.trames.PIO;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSystemEventAck;

@TrameAnnotation(answerType = 0x0000, requestType = 0x2284)
public class TrameSystemEventAck extends AbstractTrameAck<DataSystemEventAck>
{
	public TrameSystemEventAck()
	{
		super(new DataSystemEventAck());
	}
}
