/*
 * Defines request message type 18220, which adds a device id, a phone number and two single bytes
 * to the common request fields. A listener on devId enables devPhone only while the id is zero.
 * Setting devId therefore decides whether the phone number is part of the layout.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.Phone7Field;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18220, lastUpdate = "2015-12-07", orderedFields = true)
public class DataMonitorDevice extends DataDefinitionPlatine3G {

	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField="devPhone")
	public UIntegerField devId = new UIntegerField();
	
	@TrameField(order = 110)
	public Phone7Field devPhone = new Phone7Field();
	
	@TrameField(order = 120)
	public ByteField what = new ByteField();
	
	@TrameField(order = 130)
	public ByteField state = new ByteField();

	public DataMonitorDevice() {
		// devPhone starts disabled. Only a change of devId to zero, caught by the listener below,
		// brings it back.
		this.disableField("devPhone");
		devId.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Example: devId set to 0 enables devPhone, and a later devId of 42 disables it
				// again.
				if (devId.longValue() == 0)
					enableField("devPhone");
				else
					disableField("devPhone");
			}
		});
	}
}
