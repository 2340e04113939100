/*
 * Has the same layout as DataReconstructIntegrityOffset2NameArchiRfu without archiId: an integrity
 * byte, a 16-bit number and a name of length 32, then rfu.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructIntegrityOffset2NameRfu extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);
	
	/**
	 * Starts at 255, with all eight bits set.
	 */
	@TrameField
	public ByteField rfu = new ByteField(255);
	
}
