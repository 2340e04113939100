/*
 * Answer to the identifier frame, holding a single return code that starts at 0xFF until the real
 * value is set.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Réponse à DataSetId
 *
 */
@TrameMessageType(7107)
public class DataSetIdAnswer extends DataDefinitionModuleIPAnswer
{
	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);
}
