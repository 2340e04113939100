/*
 * Event frame of type 0x2285 carrying a DataSystemEvent, built on AbstractTrameEventFromDevice;
 * getAckTrame builds the matching TrameSystemEventAck reply.
 */
package com.fenvodex.trames.PIO;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.PIO.DataSystemEvent;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSystemEventAck;

@TrameAnnotation(answerType = 0x2285, requestType = 0x2285)
public class TrameSystemEvent extends AbstractTrameEventFromDevice<DataSystemEvent>
{
	public TrameSystemEvent()
	{
		super(new DataSystemEvent());
	}
	
	@Override
	public AbstractTrame getAckTrame()
	{
		TrameSystemEventAck trmAck = new TrameSystemEventAck();
		DataSystemEventAck dataAck = trmAck.getRequest();
		
		// Copies the received errorCode into the ack, so the ack reflects the event only if the
		// request data is filled before this call.
		dataAck.errorCode.setValue(getRequest().errorCode.getValue());
		return trmAck;
	}
}
