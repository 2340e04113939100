/*
 * Answer to DataReadKeySector1356 with an error byte, a four-byte hexadecimal code and an array of
 * ByteField elements built with 256 as its size argument.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

@TrameMessageType(value=0x0000001B)
public class DataReadKeySector1356Answer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode;
	@TrameField
	public HexaStringField code = new HexaStringField(4);
	@TrameField
	public ArrayField<ByteField> data = new ArrayField<ByteField>(ByteField.class, 256);

}
