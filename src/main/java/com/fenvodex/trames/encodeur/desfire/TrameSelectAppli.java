/*
 * Binds a new select-application request payload to its answer payload under request type 0xD4;
 * answer type 0xD5 matches the request type declared by TrameSelectAppliAnswer.
 */
package com.fenvodex.trames.encodeur.desfire;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataSelectApp;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataSelectAppAnswer;

@TrameAnnotation(answerType = 0xD5, requestType = 0xD4)
public class TrameSelectAppli extends AbstractTrame<DataSelectApp, DataSelectAppAnswer>
{
	public TrameSelectAppli() {
		super(new DataSelectApp(), new DataSelectAppAnswer());
	}
}
