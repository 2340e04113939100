/*
 * Holds a single return code byte, which is package-private and has no initial value, so it starts
 * as null.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Réponse à la DataSentinelle.
 */
@TrameMessageType(value = 0x1B01, lastUpdate = "2011-10-24")
public class DataSentinelleAnswer extends DataDefinitionAnswer
{
	@TrameField
	ByteField returnCode;
}
