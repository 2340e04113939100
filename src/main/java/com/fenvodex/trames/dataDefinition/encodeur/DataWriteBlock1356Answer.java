/*
 * Reply 0x33 to the block-write request 0x32, holding one error-code byte that has no initializer.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x33,lastUpdate = "2014-07-30")
public class DataWriteBlock1356Answer extends DataDefinitionAnswer {

	/**
	 * Byte indiquant en cas d'erreur le code correspondant<br>
	 */
	@TrameField
	public ByteField errorCode;

}
