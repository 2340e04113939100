package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Response to set platine state
 */
@TrameMessageType(value = 0x4721, orderedFields = true, lastUpdate = "2015-04-17")
public class DataSetStateAnswer extends DataDefinitionPlatine3GAnswer {
}
