/*
 * Describes the 0x4C13 answer listing events: an error code, a version, an ask number, an event
 * count and the event records. When eventCount changes, its listener replaces data with a new
 * array of that many DataEvent elements rather than resizing the existing one. Every element
 * therefore starts from a fresh DataEvent sample.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataEvent;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x4C13, lastUpdate = "2015-12-10")
public class DataReadEventAnswer extends DataDefinitionAnswer {

	/**
	 * Starts at -1, stored as the byte 0xFF, until a value is decoded.
	 */
	@TrameField
	public ByteField errorCode = new ByteField((byte) -1);

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ShortField askNumber = new ShortField(0);

	@TrameField
	public ByteField eventCount = new ByteField(0);

	@SuppressWarnings("unchecked")
	@TrameField
	public ArrayField<ObjectField<DataEvent>> data = new ArrayField<ObjectField<DataEvent>>(new ObjectField<DataEvent>(
			new DataEvent()), 0);

	@SuppressWarnings("unchecked")
	public DataReadEventAnswer() {

		this.eventCount.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue,
							   Object newValue) {
				data = new ArrayField<ObjectField<DataEvent>>(new ObjectField<DataEvent>(
						new DataEvent()), eventCount.getValue());
			}
		});
	}

}
