package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Reuses the i10e10s inputs configuration layout with the PIO codes 0x22C6 and 0x22C7.
 */
@TrameAnnotation(answerType = 0x22C7, requestType = 0x22C6)
public class TrameSetInputsConfig extends com.fenvodex.trames.i10e10s.TrameSetInputsConfig
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x22C6;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x22C7;
	}
}
