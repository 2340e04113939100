/*
 * Answer message registered under type 9235 carrying only an error code byte and a version byte.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 9235, lastUpdate = "2010-12-13")
public class DataSetParametersAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField errorCode;
	@TrameField
	public ByteField version;
}
