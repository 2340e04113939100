package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Envoi d'un message à l'unité
 * 
 *
 */
@TrameMessageType(value = 0x4C84, lastUpdate = "2015-03-15")
public class DataSendMessage extends AbstractDataDefinition {

	/**
	 * L'identifiant du message que l'on cherche à faire passer
	 */
	@TrameField()
	public ShortField numMsg;
	
	/**
	 * version carries isVersionField; neither it nor numMsg has an initial value here, unlike
	 * macAddress.
	 */
	@TrameField(isVersionField = true)
	public ByteField version;
	
	/**
	 * L'adresse mac de l'unité
	 */
	@TrameField
	public MacField macAddress = new MacField(false);

}
