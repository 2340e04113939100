package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO version of the degraded mode configuration: request 0x2214, answer 0x2215.
 */
@TrameAnnotation(answerType = 0x2215, requestType = 0x2214)
public class TrameDegradedModeConfig extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDegradedModeConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		// Must stay equal to the annotation's requestType.
		return 0x2214;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2215;
	}
}
