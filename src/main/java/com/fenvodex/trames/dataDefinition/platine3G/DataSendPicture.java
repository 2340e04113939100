/*
 * Defines picture request message type 18192: a timestamp, a type byte and a raw data buffer whose
 * size comes from dataLength through a listener.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 18192, lastUpdate = "2015-04-16", orderedFields = true)
public class DataSendPicture extends DataDefinitionPlatine3G {

	@TrameField(order = 100)
	public ShortField timeStamp;

	@TrameField(order = 110)
	public ByteField type = new ByteField();

	/**
	 * This field has no TrameField order. Setting it resizes data, so set it before data is filled
	 * or parsed.
	 */
	@TrameFieldDisplay(linkedField = "data")
	public ShortField dataLength = new ShortField();

	@TrameField(order = 120)
	public ByteBufferField data = new ByteBufferField(0);

	public DataSendPicture() {
		// Disables the base class's target field for this message.
		this.disableField("target");
		this.dataLength.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				data.setLength(dataLength.intValue());
			}
		});
	}

}
