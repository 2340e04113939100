/*
 * Pairs a new DataGetVersion request payload with a new DataGetVersionAnswer payload under request
 * type 0xDA; answer type 0xDB is the request type TrameGetVersionAnswer declares.
 */
package com.fenvodex.trames.encodeur.desfire;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetVersion;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetVersionAnswer;

@TrameAnnotation(answerType = 0xDB, requestType = 0xDA)
public class TrameGetVersion extends AbstractTrame<DataGetVersion, DataGetVersionAnswer>
{
	public TrameGetVersion() {
		super(new DataGetVersion(), new DataGetVersionAnswer());
	}
}
