/*
 * Adds to the AbstractDataPassan base an action chosen from EnumTypeAction, defaulting to INIT,
 * and a ShortField value; the class carries no @TrameMessageType of its own.
 */
package com.fenvodex.trames.dataDefinition.ipUnit;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.ipUnit.data.AbstractDataPassan;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataCommandCounter extends AbstractDataPassan
{
	public enum EnumTypeAction
	{
		INIT,
		INCREMENT,
		DECREMENT,
		INITVALUE
	}
	
	@TrameField 
	public EnumField<EnumTypeAction> action = new EnumField<EnumTypeAction>(EnumTypeAction.INIT);

	@TrameField 
	public ShortField value = new ShortField();
}
