/*
 * Holds one person record: an integrity byte, a 16-bit number, two strings of length 32 for name
 * and firstname, an archiId and an rfu byte.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructPerson extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public StringField firstname = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	/**
	 * Starts at 65535, with every bit of the short set, where the other ShortField here starts at
	 * the no-argument default.
	 */
	@TrameField
	public ShortField archiId = new ShortField(65535);

	@TrameField
	public ByteField rfu = new ByteField(255);
	
}
