/*
 * Answer carrying a size code and an error byte preset to 0x01; getSize turns the code into a byte
 * count.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=0x002d)
public class DataGetMemorySizeAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField codeSize;
	@TrameField
	public ByteField errorCode = new ByteField(0x01);

	public DataGetMemorySizeAnswer() {
	}

	/**
	 * Codes 1, 2 and 3 map to 132, 264 and 528 times 1024 bytes, e.g. 0x02 gives 270336; 0 and any
	 * other code give 0.
	 */
	public int getSize() {
		switch (codeSize.getValue()) {
			case 0x00:
				return 0;

			case 0x01:
				return 132 * 1024;

			case 0x02:
				return 264 * 1024;

			case 0x03:
				return 528 * 1024;

			default:
				break;
		}

		return 0;
	}
}
