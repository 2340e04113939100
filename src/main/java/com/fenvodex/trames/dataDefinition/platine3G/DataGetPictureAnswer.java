/*
 * Answer definition whose data buffer is sized from the input. setData subtracts the size of the
 * already defined fields from the received byte count and stores the remainder in dataLength. A
 * listener on dataLength then resizes data before the base class parses the bytes.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements trame answer definition of the command 0x4743 - Answer get picture
 *
 */
@TrameMessageType(value = 0x4743, lastUpdate = "2015-06-22", orderedFields = true)
public class DataGetPictureAnswer extends DataDefinitionPlatine3GAnswer{
	@TrameField(order = 100)
	public UIntegerField dlgId;
	@TrameField(order = 110)
	public ByteField type;
	/**
	 * dataLength has no TrameField order, unlike its neighbours; its value is set only from
	 * setData.
	 */
	@TrameFieldDisplay(linkedField = "data")
	public ShortField dataLength;
	@TrameField(order = 120)
	public ByteBufferField data;
	
	public DataGetPictureAnswer() {
		dataLength = new ShortField();
		data 	   = new ByteBufferField(0);
		
		dataLength.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				data.setLength(dataLength.intValue());
			}
		});
	}
	
	@Override
	public void setData(byte[] data) {
		int curPos;

		// Example: if getLength reports 9 bytes while data is still 0 long and 59 bytes arrive,
		// dataLength and data become 50. A remainder of 0 or less leaves dataLength unchanged, and
		// any exception, including one from a null array, is only logged.
		try {
			curPos = data.length - getLength();
			if (curPos > 0) {
				dataLength.setValue(curPos);
			}
			super.setData(data);
		} catch (Exception ex) {
			Logger.getLogger(DataGetPictureAnswer.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
