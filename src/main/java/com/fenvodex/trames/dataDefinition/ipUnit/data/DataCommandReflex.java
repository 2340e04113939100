/*
 * Declares a command-reflex payload that holds only three reserved bytes, built from default
 * ByteField elements rather than the 0xff padding used elsewhere.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataCommandReflex extends AbstractDataPassan {

	@TrameField
	public ArrayField<ByteField> rfu = new ArrayField<>(new ByteField(), 3, false);
}
