package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Response of configuration network
 */
@TrameMessageType(value = 0x4739, orderedFields = true, lastUpdate = "2015-04-20")
public class DataSetNetworkConfigAnswer extends DataDefinitionPlatine3GAnswer {
}
