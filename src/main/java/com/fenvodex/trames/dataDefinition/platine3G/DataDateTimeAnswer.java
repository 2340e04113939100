/*
 * Answer definition whose dateTime field is enabled only when the action is 0. The action comes
 * from setAction if that was called, otherwise from the action byte of the parent trame's
 * DataDateTime request.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.DateTime5Field;
import com.fenvodex.trames.platine3G.TrameDateTime;

/**
 * Implements trame definition of the command 0x473B
 *
 */
@TrameMessageType(value = 0x473B, lastUpdate = "2016-01-14", orderedFields = true)
public class DataDateTimeAnswer extends DataDefinitionPlatine3GAnswer{
	@TrameField(order = 100)
	public DateTime5Field dateTime;
	
	private Integer action = null;

	public DataDateTimeAnswer() {
		dateTime = new DateTime5Field();

		// With no action set and no parent date-time trame, getAction returns 0, so dateTime
		// starts enabled.
		if (getAction() == 0) {
			enableField("dateTime");
		} else {
			disableField("dateTime");
		}
	}

	public final Integer getAction() {
		if (action == null) {
			if (getParentTrame() != null && getParentTrame() instanceof TrameDateTime) {
				return ((DataDateTime) ((TrameDateTime) getParentTrame()).getRequest()).action.intValue();
			}

			return 0;
		}

		return action;
	}

	/**
	 * Storing the action also re-applies the enable rule at once, so dateTime follows the new
	 * value.
	 */
	public final void setAction(Integer action) {
		this.action = action;

		if (this.action == 0) {
			enableField("dateTime");
		} else {
			disableField("dateTime");
		}
	}
}
