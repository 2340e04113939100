/*
 * Describes the answer to message type 0x0218, the same type as the write request: an errorCode
 * byte followed by a 16-byte data block, with no derived fields or listeners.
 */
package com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x0218, lastUpdate = "2012-05-10 17:00")
public class DataWriteBlockAnswer extends DataDefinitionAnswer {

	// Fields
	@TrameField
	public ByteField errorCode;

	@TrameField
	public ArrayByteField dataBlock = new ArrayByteField(16);

}
