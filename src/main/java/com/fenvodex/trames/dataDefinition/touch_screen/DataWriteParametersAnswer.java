/*
 * Reply payload for the touch-screen parameter write, tagged as type 11781. It adds three byte
 * fields to DataDefinitionAnswer and sets up none of them here.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=11781, lastUpdate="2011-03-07")
public class DataWriteParametersAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorOnFileNum;
	
	@TrameField
	public ByteField returnCode;
	
	@TrameField
	public ByteField version;
}
