package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Login request: the password of the device, 16 characters at most. The answer is DataLoginAnswer.
 */
@TrameMessageType(value = 0xFF82)
public class DataLogin extends AbstractDataDefinition
{
	/**
	 * Sixteen characters; DataSetPassword uses the same size, so the two change together.
	 */
	@TrameField
	public StringField password = new StringField(16);
}
