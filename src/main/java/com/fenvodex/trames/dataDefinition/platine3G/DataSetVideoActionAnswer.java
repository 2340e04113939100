package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Manage video sending by platine
 */
@TrameMessageType(value = 0x4719, orderedFields = true, lastUpdate = "2015-04-16")
public class DataSetVideoActionAnswer extends DataDefinitionPlatine3GAnswer {
}
