/*
 * Holds a token record of four @TrameField values: an integrity byte, a 16-bit id, a 16-bit
 * numPerson and a type byte, all at their defaults.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataReconstructToken extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField id = new ShortField();

	@TrameField
	public ShortField numPerson = new ShortField();

	@TrameField
	public ByteField type = new ByteField();
	
}
