/*
 * Answer to DataReadMemory with an error byte, the page number and a dump array of ByteField
 * elements built with 264 as its size argument.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=0x0000000f)
public class DataReadMemoryAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField errorCode;
	@TrameField
	public ShortField pageNum;
	@TrameField
	public ArrayField<ByteField> dump = new ArrayField<ByteField>(ByteField.class, 264);

}
