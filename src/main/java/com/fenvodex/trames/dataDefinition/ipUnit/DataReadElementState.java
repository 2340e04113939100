/*
 * Describes the 0x4C16 request that reads element states: a version, a level and a list of element
 * descriptions. elementCount is shown with elements but not sent as its own field. Its listener
 * resizes elements, so a count of 2 gives two DataOneElement entries.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.ipUnit.data.DataOneElement;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 0x4C16, lastUpdate = "2016-01-14")
public class DataReadElementState extends AbstractDataDefinition {

	@TrameField
	public ByteField version = new ByteField(0);

	@TrameField
	public ByteField level = new ByteField(0);

	@TrameFieldDisplay(linkedField = "elements")
	public ByteField elementCount = new ByteField(0);

	/**
	 * Starts empty; only elementCount's listener gives it a length.
	 */
	@SuppressWarnings("unchecked")
	@TrameField
	public ArrayField<ObjectField> elements = new ArrayField<ObjectField>(new ObjectField(new DataOneElement()), 0);

	@SuppressWarnings("unchecked")
	public DataReadElementState() {

		this.elementCount.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object oldValue,
					Object newValue) {

				elements.setLength(elementCount.getValue());
			}
		});
	}
}
