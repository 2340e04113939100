/*
 * Holds an integrity byte, a number and a name of length 32.
 * DataReconstructIntegrityOffsetNameArchi extends this class.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructIntegrityOffsetName extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	/**
	 * A ByteField, so this number holds one byte, unlike the ShortField number of the Offset2
	 * records.
	 */
	@TrameField
	public ByteField number = new ByteField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);
	
}
