/*
 * Holds the single result byte that a device sends back after DataSetPassword.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Answer to a password change: only the result (1 = accepted).
 */
@TrameMessageType(value = 0xFF85)
public class DataSetPasswordAnswer extends DataDefinitionAnswer
{
	/**
	 * Starts at 0xFF, so an answer not yet filled from the wire cannot be taken for 1 (accepted).
	 */
	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);
}
