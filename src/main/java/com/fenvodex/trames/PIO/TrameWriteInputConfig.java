package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO input configuration write: request 0x2206, answer 0x2207.
 */
@TrameAnnotation(answerType = 0x2207, requestType = 0x2206)
public class TrameWriteInputConfig extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteInputConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2206;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2207;
	}
}
