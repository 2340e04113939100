/*
 * Answer to a message set request, holding errorCode and rfu bytes, neither of which gets an
 * instance in this class.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataSetMessagesAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField                errorCode;
	@TrameField
	public ByteField                rfu;
}
