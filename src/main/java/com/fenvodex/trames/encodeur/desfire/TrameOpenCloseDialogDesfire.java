/*
 * Pairs new open/close dialog request and answer payloads under request type 0xEC and answer type
 * 0xED, the request type that TrameOpenCloseDialogDesfireAnswer declares.
 */
package com.fenvodex.trames.encodeur.desfire;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataOpenCloseDialogDesfire;
import com.fenvodex.trames.dataDefinition.encodeur.desfire.DataOpenCloseDialogDesfireAnswer;

@TrameAnnotation(answerType = 0xED, requestType = 0xEC)
public class TrameOpenCloseDialogDesfire extends AbstractTrame<DataOpenCloseDialogDesfire, DataOpenCloseDialogDesfireAnswer>
{

	public TrameOpenCloseDialogDesfire() {
		super(new DataOpenCloseDialogDesfire(), new DataOpenCloseDialogDesfireAnswer());
	}

	/**
	 * Replaces the inherited recommended timeout with a fixed 50, half the 100 that
	 * TrameWriteDataFileAccess returns.
	 */
	@Override
	public int getRecommendedTimeout() {
		return 50;
	}
}
