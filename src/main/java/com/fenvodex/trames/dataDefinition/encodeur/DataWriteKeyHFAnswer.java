/*
 * Reply definition for the HF key write, holding a single error-code byte; its type value 0x11 is
 * the same one the 1356 resident key reply declares.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x11)
public class DataWriteKeyHFAnswer extends DataDefinitionAnswer {

	/**
	 * Code d'erreur<br>
	 */
	@TrameField
	public ByteField errorCode;

}
