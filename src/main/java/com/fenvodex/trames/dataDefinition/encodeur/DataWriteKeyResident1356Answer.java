/*
 * Reply to the 1356 resident key write (request 0x10), carrying one error-code byte; it declares
 * type 0x11, the same value as the HF key write reply.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x11)
public class DataWriteKeyResident1356Answer extends DataDefinitionAnswer {

	/**
	 * Code d'erreur<br>
	 */
	@TrameField
	public ByteField errorCode;

}
