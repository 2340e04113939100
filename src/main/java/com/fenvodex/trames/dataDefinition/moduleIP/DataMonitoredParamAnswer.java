/*
 * Answer message with a version byte and an error code byte.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 9313, lastUpdate="2012-07-17")
public class DataMonitoredParamAnswer extends DataDefinitionModuleIPAnswer  {

	@TrameField
	public ByteField version;

	/**
	 * 0xFF cast to byte is -1, so a newly built answer carries that value rather than 0.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);
}
