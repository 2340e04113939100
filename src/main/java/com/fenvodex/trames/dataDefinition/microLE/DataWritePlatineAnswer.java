package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Classe DataDefinition de la trame de type DataDefinition :
 * 		Aucune - Pas de trame réponse
 *
 */
@TrameMessageType(value = 2671, lastUpdate = "2011-08-24")
public class DataWritePlatineAnswer extends DataDefinitionAnswer {

	/**
	 * Version du message
	 */
	@TrameField(isVersionField = true)
	public ByteField version = new ByteField();

	/**
	 * Mode du message ASG 255 - 2 premiers bit
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(17);

	/**
	 * Status byte returned by the device for the DataWritePlatine request.
	 */
	@TrameField
	public ByteField errorCode;

}
