package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO acknowledgement of a badge identification; both directions use 0x220A.
 */
@TrameAnnotation(answerType = 0x220A, requestType = 0x220A)
public class TrameBadgeIdentificationAck extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameBadgeIdentificationAck
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		// Kept equal to the annotation's requestType.
		return 0x220A;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x220A;
	}
}
