/*
 * Holds a unit record: an integrity byte, a name of length 32, a 16-bit archiId and an rfu byte
 * that starts at 255. Unlike the Person and Archi records, it has no number field.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructUnit extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public ShortField archiId = new ShortField();

	@TrameField
	public ByteField rfu = new ByteField(255);

	
}
