package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO output configuration write: request 0x2204, answer 0x2205.
 */
@TrameAnnotation(answerType = 0x2205, requestType = 0x2204)
public class TrameWriteOutputConfig extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteOutputConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2204;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2205;
	}
}
