/*
 * Reply to message 6978 with a version byte marked isVersionField and an errorCode; unlike the
 * other answers here it extends DataDefinitionAnswer and has no returnCode.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 6979, lastUpdate = "2017-03-30")
public class DataAddUpdHourlyAccessAnswer extends DataDefinitionAnswer {
	
	@TrameField(isVersionField = true)
	public ByteField version = new ByteField();
	
	@TrameField
    public ByteField errorCode;

}
