package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * PIO configuration read, with the request at 0x2200 and the answer one higher at 0x2201.
 */
@TrameAnnotation(answerType = 0x2201, requestType = 0x2200)
public class TrameReadConfig extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2200;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2201;
	}
}
