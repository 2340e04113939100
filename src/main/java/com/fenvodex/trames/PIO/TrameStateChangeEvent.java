package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Event sent by the device; both directions use 0x22C9, and the ack uses 0x22C8.
 */
@TrameAnnotation(answerType = 0x22C9, requestType = 0x22C9)
public class TrameStateChangeEvent extends com.fenvodex.trames.i10e10s.TrameStateChangeEvent
{
	/**
	 * Overridden so that the PIO acknowledgement class with 0x22C8 is sent.
	 */
	@Override
	protected com.fenvodex.trames.i10e10s.TrameStateChangeEventAck getTrmAck()
	{
		return new TrameStateChangeEventAck();
	}
	
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x22C9;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x22C9;
	}
}
