/*
 * Defines message 9347 as three byte fields on top of DataDefinitionAnswer, with errorCode
 * starting at 1 and version and fdeActif at 0.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(9347)
public class DataEventAlarmAsk extends DataDefinitionAnswer
{
	@TrameField
	public ByteField errorCode = new ByteField(1);
	
	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ByteField fdeActif = new ByteField(0);
}
