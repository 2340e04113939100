/*
 * Declares the reply payload for the default key transport message as three annotated fields: an
 * error code, a version byte and a byte array of error details.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x4C29, lastUpdate = "2017-09-25")
public class DataTransportDefaultKeyTransportAnswer extends DataDefinitionAnswer {
	
	/**
	 * The int 0xFF is cast because 255 is outside Java's signed byte range, so the stored default
	 * byte is -1.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ArrayByteField errorInfo = new ArrayByteField();
}
