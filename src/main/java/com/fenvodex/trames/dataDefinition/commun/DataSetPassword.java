package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Changes the password of the device (same size as the login password).
 */
@TrameMessageType(value = 0xFF84)
public class DataSetPassword extends AbstractDataDefinition
{
	/**
	 * Same 16-character size as DataLogin.password.
	 */
	@TrameField
	public StringField password = new StringField(16);
}
