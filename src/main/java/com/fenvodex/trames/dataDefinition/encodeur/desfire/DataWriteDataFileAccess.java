/*
 * Declares message type 234. It holds version, file ID and offset bytes, a ShortField length built
 * with 64, and data, an ArrayByteField built with 64 and true. The constructor registers a
 * listener so that each change to length resizes data, and the display annotation links length to
 * data by field name.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 234, lastUpdate = "2011-05-03")
public class DataWriteDataFileAccess extends AbstractDataDefinition {
		
	@TrameField
	public ByteField version;
	
	@TrameField
	public ByteField fileID;
	
	@TrameField
	public ByteField offset;
	
	/**
	 * The linkedField string must match the data field's name exactly, so renaming data means
	 * updating it here too.
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "data")
	public ShortField length = new ShortField(64);
	
	@TrameField
	public ArrayByteField data = new ArrayByteField(64, true);
	
	public DataWriteDataFileAccess() {
		// the data array follows the announced length
		this.length.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType flagField, Object oldFlagValue, Object newFlagValue) {
				// Takes the new size from length.intValue(); setting length to 10 makes data ten
				// bytes long.
				DataWriteDataFileAccess.this.data.setLength(DataWriteDataFileAccess.this.length.intValue());
			};
		});
	}
}
