/*
 * Describes a numbered group of outputs as an integrity byte, a group number and a fixed array of
 * 50 short entries built from ShortField(0xFF).
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataGroupInputOutput extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();
	@TrameField
	public ByteField number = new ByteField();
	@TrameField
	public ArrayField<ShortField> unitOutput = new ArrayField(new ShortField(0xFF), 50, false);
}
