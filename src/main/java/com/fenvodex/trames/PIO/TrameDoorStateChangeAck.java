package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO acknowledgement of a door state change, code 0x2208 in both directions.
 */
@TrameAnnotation(answerType = 0x2208, requestType = 0x2208)
public class TrameDoorStateChangeAck extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChangeAck
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2208;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2208;
	}
}
