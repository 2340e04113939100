package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Reuses the reader frame layout with PIO message codes; request and answer share 0x220B, and the
 * acknowledgement is 0x220A.
 */
@TrameAnnotation(answerType = 0x220B, requestType = 0x220B)
public class TrameBadgeIdentification extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameBadgeIdentification
{
	/**
	 * Returns the PIO acknowledgement subclass, so the ack is sent with the PIO code 0x220A.
	 */
	@Override
	protected com.fenvodex.trames.Lecteurs_TTL_B2F.TrameBadgeIdentificationAck getTrmAck()
	{
		return new com.fenvodex.trames.PIO.TrameBadgeIdentificationAck();
	}

	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		// Must match requestType in the annotation, otherwise lookup by code and sending disagree.
		return 0x220B;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		// The answer carries the same code as the request, as in the annotation.
		return 0x220B;
	}
}
