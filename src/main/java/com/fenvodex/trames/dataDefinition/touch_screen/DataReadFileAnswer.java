/*
 * Answer to a DataReadFile request that returns one block of a file. It echoes the version,
 * crypted flag, page counters and name, adds an error byte, and carries the block bytes in datas.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Type code 0x2EB3, one above the 0x2EB2 code of DataReadFile.
 */
@TrameMessageType(value=0x2EB3,lastUpdate="2013-03-19")
public class DataReadFileAnswer extends DataDefinitionAnswer {
	/** la version	*/
	@TrameField(isVersionField = true)
	public ByteField version;

	/** chiffré ou non	*/
	@TrameField
	public BooleanField crypted;
	
	/**
	 * Starts at 0xFF rather than 0, so an answer whose code is never set does not read as 0.
	 */
	@TrameField
	public ByteField errorCode = new ByteField(0xFF);
	
	/**
	 * pageCount and pageNum have no initial value, unlike name and datas.
	 */
	@TrameField
	public ShortField pageCount;
	
	@TrameField
	public ShortField pageNum;
	
	/**
	 * Same 12-character width as the request's name, so names must fit in it.
	 */
	@TrameField
	public StringField name = new StringField(12);
	
	/** les données	*/
	@TrameField
	public ArrayByteField datas = new ArrayByteField(237, false);
}
