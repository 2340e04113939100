/*
 * Declares a condition record that refers to another condition by number and state, padded with
 * fourteen 0xff bytes to sixteen bytes in all.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataConditionCondition extends AbstractDataPassan {

	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	public ByteField state = new ByteField();

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0xff), 14, false);

}
