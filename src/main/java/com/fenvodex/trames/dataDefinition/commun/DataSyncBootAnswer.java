package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Answer of the boot loader: the result and whether it confirms the load.
 */
@TrameMessageType(value = 0xFF89)
public class DataSyncBootAnswer extends DataDefinitionAnswer
{
	@TrameField
	public ByteField returnCode = new ByteField((byte)0xFF);

	/**
	 * False until the answer sets it.
	 */
	@TrameField
	public BooleanField confirmation = new BooleanField(false);
}
