package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.ErrorCodeSettable;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Mettre a jour la valeur du log dans le service alarme
 *
 */
@TrameMessageType(value=0xEE08,lastUpdate="2013-02-27 11:34")
public class DataUpdateLogAsk extends AbstractDataDefinition implements ErrorCodeSettable {
	/** si on a une erreur on le signale ici */
	@TrameField
	public ByteField errorCode = new ByteField(1);
	
	/**	la version	*/
	@TrameField
	public ByteField version = new ByteField(0);
	
	/**
	 * Stores the error reported by the common handling into the errorCode byte, which defaults to
	 * 1 until it is set.
	 */
	@Override
	public void setErrorCode(int errorCode) {
		this.errorCode.setValue(errorCode);		
	}
}
