/*
 * Holds one archi record as five @TrameField values. It registers no listeners and derives no
 * fields, so each field keeps its type's default until it is set.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructArchi extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	/**
	 * Fixed at length 32 with the PHP_FRAMEWORK_MVC option, the same as the name field of the
	 * sibling records.
	 */
	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public ByteField type = new ByteField();

	@TrameField
	public ShortField parent = new ShortField();
	
}
