/*
 * Reply 0x1D to the sector write request 0x1C: an error code, the sector number and a byte array.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x1D)
public class DataWriteKeySector1356Answer extends DataDefinitionAnswer {

	/**
	 * Byte indiquant en cas d'erreur le code correspondant<br>
	 */
	@TrameField
	public ByteField errorCode;

	/**
	 * The sector number is read as a short here, whereas the request sends it as a ByteField.
	 */
	@TrameField
	public ShortField sectorNum;

	/**
	 * Array built from the ByteField element class with the argument 64.
	 */
	@TrameField
	public ArrayField<ByteField> data = new ArrayField<ByteField>(ByteField.class, 64);

}
