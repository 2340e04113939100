/*
 * Describes the answer that carries one page of a file: version, error code, page count and index,
 * a 12-sized filename and a page buffer created with size 238.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10535)
public class DataReadFileAnswer extends DataDefinitionAnswer {

	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ShortField countPage;
	
	@TrameField
	public ShortField currentPage;
	
	@TrameField
	public StringField filename;

	@TrameField
	public ByteBufferField page = new ByteBufferField(238);

	public DataReadFileAnswer() {
		filename = new StringField(12);
	}

}
