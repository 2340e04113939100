/*
 * Holds one person-group record: an integrity byte, a 16-bit number, a name of length 32, three
 * 16-bit values for floor access, door access and parent, and a closing rfu byte. It registers no
 * listeners.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;
import com.fenvodex.trames.fieldsTypes.StringField.StringOption;

public class DataReconstructPersonGroup extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();

	@TrameField
	public ShortField number = new ShortField();

	@TrameField
	public StringField name = new StringField(32, StringOption.PHP_FRAMEWORK_MVC);

	@TrameField
	public ShortField floorAccess = new ShortField();

	@TrameField
	public ShortField doorAccess = new ShortField();

	@TrameField
	public ShortField parent = new ShortField();

	/**
	 * Starts at 255, unlike integrity, which uses the no-argument default.
	 */
	@TrameField
	public ByteField rfu = new ByteField(255);
	
}
