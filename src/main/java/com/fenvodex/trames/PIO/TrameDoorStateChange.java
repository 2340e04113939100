package com.fenvodex.trames.PIO;

import com.fenvodex.trames.TrameAnnotation;

/**
 * A door state change is sent by the device; both directions use 0x2209.
 */
@TrameAnnotation(answerType = 0x2209, requestType = 0x2209)
public class TrameDoorStateChange extends com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChange
{
	/**
	 * Overridden so that the acknowledgement uses the PIO code 0x2208 instead of the inherited
	 * one.
	 */
	@Override
	protected TrameDoorStateChangeAck getAckTrm()
	{
		return new TrameDoorStateChangeAck();
	}
	
	/**
	 * Type du message pour la trame de la requete.
	 * 
	 * @return
	 */
	@Override
	public short getMessageType()
	{
		return 0x2209;
	}

	/**
	 * Type du message pour la trame de la reponse.
	 * 
	 * @return
	 */
	@Override
	public short getMessageTypeAnswer()
	{
		return 0x2209;
	}
}
