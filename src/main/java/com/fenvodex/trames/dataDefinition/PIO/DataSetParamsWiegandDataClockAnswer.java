/*
 * Answer 0x2289 holding an error code byte followed by the version byte flagged as the version
 * field. The request puts version first instead.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x2289, lastUpdate = "2012-05-10 14:00")
public class DataSetParamsWiegandDataClockAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField	errorCode;
	@TrameField (isVersionField = true)
	public ByteField	version;
}
