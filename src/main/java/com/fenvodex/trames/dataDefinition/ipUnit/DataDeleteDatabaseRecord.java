/*
 * Request message 19466 that deletes database records of the given record type, identified by the
 * bytes in readNums. byteCount is linked for display to readNums, and its listener keeps the
 * length of readNums equal to its value. The constructor sets the count to 2, so a new request
 * starts with a two-byte readNums.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=19466,lastUpdate="2015-12-10")
public class DataDeleteDatabaseRecord extends AbstractDataDefinition{
	
	@TrameField
	public ByteField	version;

	@TrameField
	public EnumField<EnumRecordType> recordType = new EnumField(EnumRecordType.UNIT);
	
	/**
	 * byteCount has only a display annotation linking it to readNums; its role is to size that
	 * array.
	 */
	@TrameFieldDisplay (linkedField="readNums")
	public ByteField	byteCount =  new ByteField(0);
	
	@TrameField
	public ArrayByteField readNums   = new ArrayByteField();
	
	/**
	 * Constructeur de la classe
	 *
	 */
	public DataDeleteDatabaseRecord() 
	{
		byteCount.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				readNums.setLength(byteCount.getValue());
			}
		});
		
		// Set after the listener is registered so that the listener resizes readNums to 2.
		byteCount.setValue(2);
	}
}
