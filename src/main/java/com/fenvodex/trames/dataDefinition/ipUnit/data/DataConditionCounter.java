/*
 * Declares a counter condition record: the unit and counter to check, a sign from EnumCounterSign,
 * and a short value, followed by eleven 0xff padding bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataConditionCounter extends AbstractDataPassan {

	public static enum EnumCounterSign {
		EGAL,
		INF_EGAL,
		INF,
		SUP_EGAL,
		SUP
	}


	@TrameField
	public ByteField numUnit = new ByteField();

	@TrameField
	public ByteField numCounter = new ByteField();

	@TrameField
	public EnumField<EnumCounterSign> sign = new EnumField<>(EnumCounterSign.EGAL);

	/**
	 * Defaults to 0, so a new record compares against zero with EGAL.
	 */
	@TrameField
	public ShortField value = new ShortField();

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0xff), 11, false);
}
