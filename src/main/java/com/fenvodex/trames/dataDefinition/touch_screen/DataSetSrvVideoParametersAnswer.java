/*
 * Answer to the video service parameters request, adding a version byte and an errorCode byte to
 * DataDefinitionModuleIPAnswer.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Type code 0x2e83, one above the 0x2e82 request.
 */
@TrameMessageType(value=0x2e83,lastUpdate="2011-03-07")
public class DataSetSrvVideoParametersAnswer extends DataDefinitionModuleIPAnswer {
	/**	la version	*/
	@TrameField
	public ByteField version;

	/**	le retour du programmeur 	*/
	@TrameField
	public ByteField errorCode;
}
