/*
 * Defines a request to read one page of a named file. It carries the filename, the page count, the
 * current page and the origin, which defaults to RAM.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10534)
public class DataReadFile extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public StringField filename;
	
	@TrameField
	public ShortField countPage;
	
	@TrameField
	public ShortField currentPage;
	
	@TrameField
	public EnumField<EnumOrigin> origin = new EnumField<EnumOrigin>(EnumOrigin.RAM);

	public DataReadFile() {
		// The filename field is created with 12 as its size, the same as in DataReadFileAnswer.
		filename = new StringField(12);
	}
}
