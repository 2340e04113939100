/*
 * Badge-read request whose four-byte index field is filled from one of two display-only inputs,
 * chosen by readMode. The constructor attaches one shared change listener to readMode, serialNum
 * and offset. Whenever any of them changes, the listener rewrites index from the serial number's
 * hex text in BY_SERIALNUM mode or from the offset's bytes in BY_OFFSET mode. serialNum and offset
 * carry no @TrameField annotation, so index is the marked field that holds what they set.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(lastUpdate = "2012-07-17", value = 9316)
public class DataMonitoredReadBadge extends AbstractDataDefinition {

	public enum ReadMode {BY_SERIALNUM, BY_OFFSET}

	@TrameField
	public ByteField version;

	@TrameField @TrameFieldDisplay(linkedField="index")
	public EnumField<ReadMode> readMode = new EnumField<ReadMode>(ReadMode.BY_SERIALNUM);
	
	@TrameField @TrameFieldDisplay(visible=false)
	public ArrayByteField index = new ArrayByteField(4);
	
	private class indexBySerialNum
	{
		public ShortField offset;
		
		public ArrayByteField rfu = new ArrayByteField(2);
	}

	@TrameFieldDisplay(linkedField="index")
	public HexaStringField serialNum = new HexaStringField(4);
	
	@TrameFieldDisplay(linkedField="index")
	public ShortField offset = new ShortField();
	
	/**
	 * The mode is read each time the listener is called, so changing readMode alone rewrites index
	 * from the other input's current value.
	 */
	FieldTrameChangeListener listener = new FieldTrameChangeListener() {
		@Override
		public void change(IFieldTrameType source, Object oldValue, Object newValue) {
			switch(readMode.getValue())
			{
			case BY_SERIALNUM:
				index.fromHexaString(serialNum.getValue(), true);
				break;
			case BY_OFFSET:
					index.fromBytes(offset.asBytes());
				break;
			}
		}
	};
	
	/**
	 * The listeners are attached after every field initializer has run, so readMode, serialNum,
	 * offset and index all exist by the first time the listener fires.
	 */
	public DataMonitoredReadBadge()
	{
		readMode.addChangeListener(listener);
		serialNum.addChangeListener(listener);
		offset.addChangeListener(listener);
	}
}
