/*
 * Answer to the display-times request, carrying only a version byte and a returnCode byte.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Type code 0x2e01, one above the 0x2e00 request.
 */
@TrameMessageType(value=0x2e01,lastUpdate="2011-03-07")
public class DataSetDisplayTimesAnswer extends DataDefinitionAnswer {
	/**	la version	*/
	@TrameField
	public ByteField version;

	/**	le retour du programmeur 	*/
	@TrameField
	public ByteField returnCode;
}
