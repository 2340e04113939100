package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Classe DataDefinition de la trame de type DataDefinition :
 * 		Aucune - Pas de trame réponse
 *
 */
@TrameMessageType(value = 2659, lastUpdate = "2011-08-23")
public class DataWriteInfosAnswer extends DataDefinitionAnswer {

	/**
	 * Version du message
	 */
	@TrameField(isVersionField = true)
	public ByteField version;

	/**
	 * Status byte returned by the device for the DataWriteInfos request.
	 */
	@TrameField
	public ByteField errorCode;
}
