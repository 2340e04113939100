/*
 * Pairs DataWriteKeyHF with its answer under the annotated types 22 and 23. Both message-type
 * getters add 2 when the request's channel is CANAL_2. If the base getters return the annotated
 * values, a channel-2 request is therefore typed 24 and its answer 25.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyHF;
import com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyHFAnswer;

/**
 * Trame de configuration du lecteur HF
 */
@TrameAnnotation(requestType=22, answerType=23)
public class TrameWriteKeyHF extends AbstractTrame<DataWriteKeyHF, DataWriteKeyHFAnswer> {

	public TrameWriteKeyHF() {
		super(new DataWriteKeyHF(), new DataWriteKeyHFAnswer());
	}

	@Override
	public short getMessageType() {
		int res = super.getMessageType();
		
		// The type is recomputed from the request's current channel on every call, so the channel
		// must be set before the message type is read.
		if ( ((DataWriteKeyHF)this.getRequest()).channel.getValue() == DataWriteKeyHF.ChannelHF.CANAL_2 ) {
			res += 2;
		}
		// The sum is built in an int and narrowed back to short for the return type.
		return (short)res;
	}

	@Override
	public short getMessageTypeAnswer() {
		int res = super.getMessageTypeAnswer();
		
		// The answer type is also decided by the request's channel, not by any answer field, so
		// request and answer types always shift together.
		if ( ((DataWriteKeyHF)this.getRequest()).channel.getValue() == DataWriteKeyHF.ChannelHF.CANAL_2 ) {
			res += 2;
		}
		return (short)res;
	}
	
	
}
