/*
 * Defines a message holding an error code, a version, a record count and an array of MipRecord
 * objects. A listener on nbRecord resizes the array to the count, so nbRecord governs how many
 * records the array holds. The error code starts at 1, and both the count and the array start at
 * one record.
 */
package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 60932, lastUpdate="2011-12-19")
public class DataReadCacheAsk extends AbstractDataDefinition
{
	@TrameField
	public ByteField errorCode = new ByteField(1);
	
	@TrameField
	public ByteField version = new ByteField(0);
	
	@TrameField
	public ShortField nbRecord = new ShortField(1);
	
	@TrameField
	public ArrayField<ObjectField<MipRecord>> mipRecords = new ArrayField<>(new ObjectField<>(new MipRecord()), 1);

	public DataReadCacheAsk()
	{
		super();
		
		// Turns off dynamic length, so the array size follows the nbRecord listener. Sorting is
		// enabled for the records.
		mipRecords.setDynLength(false);
		mipRecords.setSortable(true);
		
		nbRecord.addChangeListener(new FieldTrameChangeListener() {
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// A count of 3 gives three records. A negative count is replaced by 0.
				if(nbRecord.getValue() >= 0) 
					mipRecords.setLength(nbRecord.getValue());
				else
					nbRecord.setValue(0);
			}
		});
	}
}
