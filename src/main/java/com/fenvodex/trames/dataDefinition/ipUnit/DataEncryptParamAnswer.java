/*
 * Answer message 19493 to the encryption parameters request, made of an error code, version, and a
 * byte array of error information.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=19493,lastUpdate="2017-06-19")
public class DataEncryptParamAnswer extends DataDefinitionAnswer{

	@TrameField
	public ByteField	errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField	version = new ByteField(0);
	
	/**
	 * Created empty; no length is set for it in this class.
	 */
	@TrameField
	public ArrayByteField errorInfo = new ArrayByteField();
}
