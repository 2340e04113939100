package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Synchronisation with the boot loader: the message number and whether a firmware load is asked.
 */
@TrameMessageType(value = 0xFF88)
public class DataSyncBoot extends AbstractDataDefinition
{
	@TrameField
	public ByteField msgNum = new ByteField();

	/**
	 * False unless a firmware load is asked.
	 */
	@TrameField
	public BooleanField loadRequest = new BooleanField(false);
}
