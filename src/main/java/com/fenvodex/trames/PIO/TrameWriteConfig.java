package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO configuration write: request 0x2202, answer 0x2203.
 */
@TrameAnnotation(answerType = 0x2203, requestType = 0x2202)
public class TrameWriteConfig extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2202;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2203;
	}
}
