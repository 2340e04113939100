/*
 * Holds an integrity byte and a name of length 32, followed by a trailing rfu byte.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructIntegrityName extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();
	
	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	/**
	 * Starts at 255, with all eight bits set, rather than at the no-argument default.
	 */
	@TrameField
	public ByteField rfu = new ByteField(255);

	
}
