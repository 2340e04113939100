/*
 * Reply 0x2B to the page write 0x2A; its error-code byte is built with 0xFF rather than left null.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x2B,lastUpdate = "2012-11-21")
public class DataWriteMemoryPageAnswer extends DataDefinitionAnswer {

	/**
	 * Code d'erreur<br>
	 */
	@TrameField
	public ByteField errorCode = new ByteField(0xFF);

}
