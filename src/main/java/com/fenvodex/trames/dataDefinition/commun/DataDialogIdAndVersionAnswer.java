package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Answer to an identity message: the result and the version of the message.
 */
@TrameMessageType(value = 0xFF71)
public class DataDialogIdAndVersionAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	/**
	 * Unlike the request's version, not marked as the version field.
	 */
	@TrameField
	public ByteField version = new ByteField();
}
