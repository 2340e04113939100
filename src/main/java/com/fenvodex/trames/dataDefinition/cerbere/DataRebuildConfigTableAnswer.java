/*
 * Describes the answer to a table rebuild: a version that starts at 0 and an error code byte.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(10635)
public class DataRebuildConfigTableAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ByteField errorCode;
}
