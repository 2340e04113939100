/*
 * Answer definition in which target is disabled, and ind is enabled only while bit 0x80 of the
 * inherited retCode is set.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Implements trame definition of the command 0x4703
 *
 */
@TrameMessageType(value = 0x4703, lastUpdate = "2015-04-16", orderedFields = true)
public class DataHelloAnswer extends DataDefinitionPlatine3GAnswer {
	@TrameField(order = 100)
	public UIntegerField ind;
	
	public DataHelloAnswer() {
		ind = new UIntegerField();
		
		disableField("target");
		disableField("ind");
		
		retCode.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Example: retCode 0x81 masks to 0x80 and enables ind; retCode 0x01 masks to 0 and
				// disables it.
				if ((retCode.intValue() & 0x80) == 0x80) {
					enableField("ind");
				} else {
					disableField("ind");
				}
			}
		});
	}
	
	/**
	 * This always returns true, so the target check never fails for this answer even though target
	 * is disabled.
	 */
	@Override
	protected boolean checkTarget() {
		return true;
	}
}
