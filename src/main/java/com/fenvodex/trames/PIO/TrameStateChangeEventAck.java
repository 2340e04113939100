package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO acknowledgement of a state change event, code 0x22C8.
 */
@TrameAnnotation(answerType = 0x22C8, requestType = 0x22C8)
public class TrameStateChangeEventAck extends com.fenvodex.trames.i10e10s.TrameStateChangeEventAck
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x22C8;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x22C8;
	}
}
