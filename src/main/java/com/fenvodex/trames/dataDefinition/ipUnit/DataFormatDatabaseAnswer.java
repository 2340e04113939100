/*
 * Answer message 19471 to the database format request: an error code starting at -1 and a version
 * byte starting at 0.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=19471, lastUpdate="2015-12-10")
public class DataFormatDatabaseAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField	errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField	version = new ByteField(0);

}
