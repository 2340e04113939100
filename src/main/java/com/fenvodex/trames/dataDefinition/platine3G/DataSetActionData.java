/*
 * Defines action request message type 18216, and the class is its own change listener for action
 * and codeData. After either field changes, ind is enabled only when action is 0 or 1 and codeData
 * is 0xFFFF. In every other case it is disabled.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

@TrameMessageType(value = 18216, lastUpdate = "2016-05-23", orderedFields = true)
public class DataSetActionData extends DataDefinitionPlatine3G implements FieldTrameChangeListener {

	@TrameField(order = 100)
	@TrameFieldDisplay(linkedField = "ind")
	public ByteField action = new ByteField();

	@TrameField(order = 110)
	@TrameFieldDisplay(linkedField = "ind")
	public ShortField codeData = new ShortField();

	@TrameField(order = 120)
	public UIntegerField id = new UIntegerField();

	@TrameField(order = 130)
	public UIntegerField ind = new UIntegerField();

	public DataSetActionData() {
		super();

		// One shared listener re-checks both fields on each change. The outcome therefore depends
		// only on their final values, whichever is set first.
		action.addChangeListener(this);
		codeData.addChangeListener(this);
	}

	@Override
	public void change(IFieldTrameType field, Object oldValue, Object newValue) {
		// Example: action 1 with codeData 0xFFFF enables ind. Action 2, or codeData 5, disables
		// it.
		if ((action.intValue() == 1 || action.intValue() == 0) && codeData.intValue() == 0xFFFF) {
			enableField("ind");
		} else {
			disableField("ind");
		}
	}
}
