/*
 * Answer to a DataWriteFile block. It echoes the version, crypted flag, page counters and name,
 * adds an error byte, and has no data array.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Type code 0x2EB1, one above the 0x2EB0 write request.
 */
@TrameMessageType(value=0x2EB1,lastUpdate="2013-03-19")
public class DataWriteFileAnswer extends DataDefinitionAnswer {
	/** la version	*/
	@TrameField(isVersionField = true)
	public ByteField version;

	/** chiffré ou non	*/
	@TrameField
	public BooleanField crypted;
	
	/**
	 * Starts at 0xFF rather than 0, as in DataReadFileAnswer.
	 */
	@TrameField
	public ByteField errorCode = new ByteField(0xFF);
	
	@TrameField
	public ShortField pageCount;
	
	@TrameField
	public ShortField pageNum;

	/**
	 * Same 12-character width as the request's name.
	 */
	@TrameField
	public StringField name = new StringField(12);
}
