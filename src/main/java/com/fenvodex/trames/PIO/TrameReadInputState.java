package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Reuses the i10e10s input state layout with the PIO codes 0x22CC and 0x22CD.
 */
@TrameAnnotation(answerType = 0x22CD, requestType = 0x22CC)
public class TrameReadInputState extends com.fenvodex.trames.i10e10s.TrameReadInputState
{
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x22CC;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x22CD;
	}
}
