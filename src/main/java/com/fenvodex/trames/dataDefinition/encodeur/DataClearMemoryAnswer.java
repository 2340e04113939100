/*
 * Answer to DataClearMemory holding one error byte, preset to 0xff, which remains if nothing
 * overwrites it.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0x0b, lastUpdate="2012-11-21")
public class DataClearMemoryAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField	errorCode = new ByteField(0xff);

}
