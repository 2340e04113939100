/*
 * Answer message reporting the badge count, total badge count, offset and version, plus an error
 * code that starts at 0xFF. The other four fields have no initializer here.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=9315, lastUpdate = "2012-07-17")
public class DataMonitoredWriteListBadgeAnswer extends DataDefinitionModuleIPAnswer {

	@TrameField
	public ByteField nbBadge;

	@TrameField
	public ShortField nbTotalBadge;
	
	@TrameField
	public ShortField offset;

	@TrameField
	public ByteField version;

	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);
}
