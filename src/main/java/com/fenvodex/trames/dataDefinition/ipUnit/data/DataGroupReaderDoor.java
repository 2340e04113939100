/*
 * Describes a numbered group of door readers as an integrity byte, a group number and a fixed
 * array of 64 short entries built from ShortField(0).
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataGroupReaderDoor extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();
	@TrameField
	public ByteField number = new ByteField();
	@TrameField
	public ArrayField<ShortField> doorReader = new ArrayField(new ShortField(0), 64, false);
}
