/*
 * Answer frame of type 0x1B11 holding only a return code byte, which starts at 0xFF until it is
 * set.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(0x1B11)
public class DataSetMessageAnswer extends DataDefinitionModuleIPAnswer
{
	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);
}
