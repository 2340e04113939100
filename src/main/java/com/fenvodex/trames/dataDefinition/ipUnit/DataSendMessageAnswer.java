/*
 * Holds the answer to a message sent to a unit: a version, an error code and the unit's MAC
 * address.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacField;

/**
 * Réponse à l'envoi d'un message
 * 
 *
 */
@TrameMessageType(value = 0x4C85, lastUpdate = "2015-03-15")
public class DataSendMessageAnswer extends DataDefinitionAnswer {

	/**
	 * No initializer, so it is null until assigned.
	 */
	@TrameField
	public ByteField version;

	/**
	 * Le code d'erreur
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	/**
	 * L'adresse mac de l'unité
	 */
	@TrameField
	public MacField macAddress = new MacField(false);

}
