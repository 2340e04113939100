/*
 * Declares message type 236. It holds a version byte and an action from
 * EnumDesfireOpenCloseAction, whose field starts at OPEN rather than at the enum's first constant,
 * NONE.
 */
package com.fenvodex.trames.dataDefinition.encodeur.desfire;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;

@TrameMessageType(value = 236, lastUpdate = "2011-05-05")
public class DataOpenCloseDialogDesfire extends AbstractDataDefinition {
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public EnumField<EnumDesfireOpenCloseAction> action = new EnumField<EnumDesfireOpenCloseAction>(EnumDesfireOpenCloseAction.OPEN);

}
