/*
 * Request definition whose dateTime field is active only while action equals 1. dateTime starts
 * disabled, and a listener on action re-evaluates it on every change, so action 1 enables it and
 * any other value, such as 0 or 2, disables it again.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTime5Field;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Implements trame definition of the command 0x473A - Date time
 *
 */
@TrameMessageType(value = 0x473A, lastUpdate = "2016-01-14", orderedFields = true)
public class DataDateTime extends DataDefinitionPlatine3G {
	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField="dateTime")
	public ByteField action;
	@TrameField(order = 110)
	public DateTime5Field dateTime;

	public DataDateTime() {
		action = new ByteField();
		dateTime = new DateTime5Field();
		
		// It is disabled here because the listener below is not yet attached, and no change event
		// has set its state.
		disableField("dateTime");
		action.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if (action.intValue() == 1) {
					enableField("dateTime");
				} else {
					disableField("dateTime");
				}
			}
		});
	}
}
