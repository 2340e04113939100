/*
 * Answer to DataLoadKeyAKeyB with a single error byte that has no initializer and stays null until
 * assigned.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0x0031, lastUpdate="2014-07-30")
public class DataLoadKeyAKeyBAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode;

}
