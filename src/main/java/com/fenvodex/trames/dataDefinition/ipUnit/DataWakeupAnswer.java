/*
 * Declares the wake-up reply as a version byte, an error code and a byte array named
 * cryptedPassord.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value = 0x4C01, lastUpdate = "2015-07-07")
public class DataWakeupAnswer extends DataDefinitionAnswer {

	/**
	 * No object is assigned here, unlike errorCode, so the field is null until something sets it.
	 */
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField errorCode = new ByteField((byte)0xFF);

	@TrameField
	public ArrayByteField cryptedPassord = new ArrayByteField();

}
