/*
 * Answer message 19587 to a live event: an error code starting at -1 and a version byte declared
 * without a value.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=19587,lastUpdate="2015-07-07")
public class DataLiveEventAnswer extends DataDefinitionAnswer{

	@TrameField
	public ByteField errorCode =  new ByteField((byte) -1);
	
	@TrameField
	public ByteField version;

}
