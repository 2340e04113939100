/*
 * Declares a door condition record with a unit number, a number and an expected state that starts
 * as INACTIVE, followed by thirteen 0xff padding bytes.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

public class DataConditionDoor extends AbstractDataPassan {

	@TrameField
	public ByteField numUnit = new ByteField();

	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	public EnumField<EnumConditionState> state = new EnumField<>(EnumConditionState.INACTIVE);

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(0xff), 13, false);

}
