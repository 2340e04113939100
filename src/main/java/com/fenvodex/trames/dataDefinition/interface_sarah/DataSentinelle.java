package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameMessageType;

/**
 * Demande de la sentinelle.
 */
@TrameMessageType(value = 0x1B00, lastUpdate = "2011-10-24")
public class DataSentinelle extends AbstractDataDefinition
{

}
