/*
 * Holds one input/output record as @TrameField values. Unlike its siblings, its type is an enum
 * field that reuses DataInputOutput.EnumInputOutputType rather than a raw byte.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataInputOutput.EnumInputOutputType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructIntegrityInputOutput extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public ShortField archiId = new ShortField();

	/**
	 * Starts at INPUT_TOR, so a freshly built record already reads INPUT_TOR before any value is
	 * assigned.
	 */
	@TrameField
	public EnumField<EnumInputOutputType> type = new EnumField<>(EnumInputOutputType.INPUT_TOR);
	
}
