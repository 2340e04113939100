/*
 * Answer to the resident write: an error code, an offset present only when the version equals 1,
 * the version byte, and a hidden mode byte that defaults to 0x11, the same default as the
 * request's mode.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(
		value = 0x0A67,
		lastUpdate = "2017-12-04"
)
public class DataWriteResidentAnswer extends DataDefinitionAnswer {
	@TrameField
	public ByteField errorCode;

	@TrameField(enableFromVersion=1, enableUntilVersion=1)
	public ShortField offset;

	@TrameField(isVersionField=true)
	public ByteField version;

	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField mode = new ByteField(0x11);
}
