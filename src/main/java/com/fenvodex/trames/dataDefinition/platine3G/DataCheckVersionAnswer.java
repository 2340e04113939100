/*
 * Answer definition whose active fields depend on the update byte. A listener on update enables or
 * disables delay, urlLength and url, and a second listener resizes url to the value held in
 * urlLength. The three dependent fields start disabled, so only update is active until its value
 * changes.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Implements trame definition of the command 0x4741
 *
 */
@TrameMessageType(value = 0x4741, lastUpdate = "2015-11-06", orderedFields = true)
public class DataCheckVersionAnswer extends DataDefinitionPlatine3GAnswer {
	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField="delay,urlLength,url")
	public ByteField update = new ByteField();
	@TrameField(order = 110)
	public ByteField delay = new ByteField();
	@TrameField(order = 120)
	@TrameFieldDisplay(linkedField="url")
	public ByteField urlLength = new ByteField();
	@TrameField(order = 130)
	public StringField url = new StringField();
	
	public DataCheckVersionAnswer() {
		disableField("delay");
		disableField("urlLength");
		disableField("url");
		
		// Value 1 enables delay and touches nothing else; value 2 disables delay and enables
		// urlLength and url; any other value, such as 0 or 3, disables all three.
		update.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				if (update.intValue() == 1) {
					enableField("delay");
				} else if (update.intValue() == 2) {
					disableField("delay");
					enableField("urlLength");
					enableField("url");
				} else {
					disableField("delay");
					disableField("urlLength");
					disableField("url");
				}
			}
		});
		
		urlLength.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// url takes its size from urlLength, so a urlLength of 23 makes url 23 long.
				url.setLength(urlLength.intValue());
			}
		});
	}
}
