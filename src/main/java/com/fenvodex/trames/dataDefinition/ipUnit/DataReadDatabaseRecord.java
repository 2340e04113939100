/*
 * Describes the 0x4C06 request that reads database records: a version, the record type and a list
 * of record numbers. recordCount is not a frame field itself. Its listener resizes readNums, so
 * setting the count to 3 yields three ShortField slots to fill.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x4C06, lastUpdate = "2015-07-07")
public class DataReadDatabaseRecord extends AbstractDataDefinition {

	@TrameField
	public ByteField version;

	@TrameField
	public EnumField<EnumRecordType> recordType = new EnumField<EnumRecordType>(EnumRecordType.UNIT);

	/**
	 * Displayed with readNums but not sent as its own field; it only drives that array's length.
	 */
	@TrameFieldDisplay(linkedField = "readNums")
	public ByteField recordCount = new ByteField(0);

	@SuppressWarnings("unchecked")
	@TrameField
	public ArrayField<ShortField> readNums = new ArrayField<ShortField>(new ShortField(), 0);

	@SuppressWarnings("unchecked")
	public DataReadDatabaseRecord() {
		this.recordCount.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue,
					Object newValue) {
				// A count of 0 leaves readNums with no entries.
				readNums.setLength(recordCount.getValue());

			}
		});
	}

}
