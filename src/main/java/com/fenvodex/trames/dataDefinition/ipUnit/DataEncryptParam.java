/*
 * Request message 19492 that sends encryption parameters. It carries a version byte, an
 * 8-character password, a MAC filter defaulting to ffffffffffff, and a list of DataOneEncryptParam
 * records whose number is given by paramCount. The constructor's listener resizes paramRecords
 * whenever paramCount changes. Unlike the delete request, the count is not set at construction, so
 * the list starts empty.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataOneEncryptParam;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacField;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value=19492,lastUpdate="2017-06-19")
public class DataEncryptParam extends AbstractDataDefinition{
	
	@TrameField
	public ByteField	version = new ByteField(0);
	
	@TrameField
	public StringField password = new StringField(8);
	
	@TrameField
	public MacField 	filterMac = new MacField("ffffffffffff", false);
	
	@TrameField
	@TrameFieldDisplay (linkedField="paramRecords")
	public ByteField	paramCount = new ByteField(0);

	/**
	 * Starts with zero records; each record is built from the DataOneEncryptParam template object.
	 */
	@TrameField
	public ArrayField<ObjectField> paramRecords = new ArrayField(new ObjectField(new DataOneEncryptParam()), 0);
	
	public DataEncryptParam() 
	{
		paramCount.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Makes the record list follow the count, so a paramCount of 3 gives three
				// records.
				paramRecords.setLength(paramCount.getValue());
			}
		});
	}
}
