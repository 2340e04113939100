/*
 * Declares the answer for message type 223. It holds two error bytes, a version byte marked as the
 * version field, a file count and an array of single-byte file IDs. The constructor listens to the
 * count and resizes the array to match it.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value = 223, lastUpdate = "2011-05-02")
public class DataGetFileIDsAnswer extends DataDefinitionAnswer {
	
	@TrameField
	public ByteField errorCode;
	
	@TrameField
	public ByteField errorCodeDesFire;
	
	@TrameField(isVersionField = true)
	public ByteField version;
	
	@TrameField
	public ByteField nbFile = new ByteField();
	
	/**
	 * Begins at length 0, so it holds no IDs until nbFile is set; a count of 2 then gives two
	 * ByteField entries.
	 */
	@TrameField
	public ArrayField<ByteField> fileID = new ArrayField<ByteField>(new ByteField(), 0);
	
	public DataGetFileIDsAnswer() {

		// the file ID array follows the announced number of files
		this.nbFile.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType flagField, Object oldFlagValue, Object newFlagValue) {
				DataGetFileIDsAnswer.this.fileID.setLength(DataGetFileIDsAnswer.this.nbFile.intValue());
			};
		});
	}
	
}
