/*
 * Defines answer message type 18197, with a type byte followed by a dialog id.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18197, lastUpdate = "2016-11-10", orderedFields = true)
public class DataNotifyAnswer extends DataDefinitionPlatine3GAnswer {

	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField = "dlgId")
	public ByteField type = new ByteField();

	@TrameField(order = 110)
	public UIntegerField dlgId = new UIntegerField();

	/**
	 * dlgId is not disabled up front. It stays in the layout until type changes to a non-zero
	 * value.
	 */
	public DataNotifyAnswer() {
		type.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Example: type 0 enables dlgId, and type 2 disables it.
				if (type.intValue() == 0) {
					enableField("dlgId");
				} else {
					disableField("dlgId");
				}
			}
		});
	}
}
