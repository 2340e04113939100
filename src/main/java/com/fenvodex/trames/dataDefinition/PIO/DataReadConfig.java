package com.fenvodex.trames.dataDefinition.PIO;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Demande de lecture de la version du secteur de configuration du PIO
 *
 */
@TrameMessageType(0x2280)
public class DataReadConfig extends AbstractDataDefinition
{
	/**
	 * Version of the PIO configuration sector being asked for.
	 */
	@TrameField
	public ByteField version;
}
