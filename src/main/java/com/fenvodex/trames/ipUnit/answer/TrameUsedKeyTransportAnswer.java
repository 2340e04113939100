/*
 * Acknowledgement frame registered under request type 0x4C23 with answer type 0x0000. It wraps a
 * new DataUsedKeyTransportAnswer payload, and awaitedAnswer always returns false.
 */
package com.fenvodex.trames.ipUnit.answer;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataUsedKeyTransportAnswer;

@TrameAnnotation(requestType = 0x4C23, answerType = 0x0000)
public class TrameUsedKeyTransportAnswer extends AbstractTrameAck<DataUsedKeyTransportAnswer> {
	
	public TrameUsedKeyTransportAnswer()
	{
		super(new DataUsedKeyTransportAnswer());
	}
	
    /**
     * Indique si une réponse doit être envoyé au serveur niveau 3
     */
    @Override
    public boolean awaitedAnswer() {
    	return false;
    }
}
