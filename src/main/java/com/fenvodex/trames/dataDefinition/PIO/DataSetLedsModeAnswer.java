/*
 * Answer 0x2287 to the LED-mode request: a version byte flagged as the version field, then a
 * return code whose initial value is 255.
 */
package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x2287, lastUpdate = "2011-10-20")
public class DataSetLedsModeAnswer extends DataDefinitionAnswer
{
	@TrameField
    (isVersionField = true)
	public ByteField version;
	@TrameField
	public ByteField returnCode = new ByteField(255);
}
