/*
 * Declares the placeholder condition record: sixteen bytes, all 0xff, which DataCondition uses for
 * any slot without a specific type.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataConditionEmpty extends AbstractDataPassan {
	
	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0xff), 16, false);

}
