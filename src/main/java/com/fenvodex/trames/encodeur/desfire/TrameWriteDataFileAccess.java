/*
 * Binds a new write-data request payload to its answer payload under request type 0xEA and answer
 * type 0xEB, which TrameWriteDataFileAccessAnswer declares as its request type.
 */
package com.fenvodex.trames.encodeur.desfire;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataWriteDataFileAccess;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataWriteDataFileAccessAnswer;

@TrameAnnotation(answerType = 0xEB, requestType = 0xEA)
public class TrameWriteDataFileAccess extends AbstractTrame<DataWriteDataFileAccess, DataWriteDataFileAccessAnswer>
{
	public TrameWriteDataFileAccess() {
		super(new DataWriteDataFileAccess(), new DataWriteDataFileAccessAnswer());
	}

	/**
	 * Returns a fixed 100 instead of the inherited recommended timeout, twice the value the
	 * open/close dialog trame returns.
	 */
	@Override
	public int getRecommendedTimeout() {
		return 100;
	}
}
