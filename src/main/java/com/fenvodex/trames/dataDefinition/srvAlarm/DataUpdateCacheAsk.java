package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.ErrorCodeSettable;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Forcer l'update de certaine partie du cache
 *
 */
@TrameMessageType(value=0xEE02,lastUpdate="2011-09-05 14:30")
public class DataUpdateCacheAsk extends AbstractDataDefinition implements ErrorCodeSettable {
	/** si on a une erreur on le signale ici */
	@TrameField
	public ByteField errorCode = new ByteField(1);
	
	/**
	 * Version of the message layout, zero by default.
	 */
	@TrameField
	public ByteField version = new ByteField(0);
	
	/**
	 * Création du message de réponse
	 */
	public DataUpdateCacheAsk() {
		
	}

	/**
	 * Lets the common handling report a failure in this answer; the value is stored in the
	 * one-byte errorCode field, so only values that fit in a byte are meaningful.
	 */
	@Override
	public void setErrorCode(int errorCode) {
		this.errorCode.setValue(errorCode);
	}
}
