/*
 * Holds the reply to an event-configuration read or write as annotated trame fields, with its
 * action typed by the request class's enum.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

/**
 * Réponse à la lecture/écriture de la configuration des événements
 * 
 *
 */
@TrameMessageType(value = 0x4C0C, lastUpdate = "2015-12-10")
public class DataReadWriteEventSetupAnswer extends DataDefinitionAnswer {

	/**
	 * No initializer, so it stays null until something assigns it.
	 */
	@TrameField
	public ArrayByteField data;

	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField errorCode = new ByteField((byte) 0xFF);

	/**
	 * Defaults to READ_CONFIG until a reply value replaces it.
	 */
	@TrameField
	public EnumField<DataReadWriteEventSetup.EnumActionEvent> action = new EnumField<DataReadWriteEventSetup.EnumActionEvent>(DataReadWriteEventSetup.EnumActionEvent.READ_CONFIG);

}
