package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Response to skip a call
 */
@TrameMessageType(value = 0x4713, orderedFields = true, lastUpdate = "2015-04-16")
public class DataSkipCallAnswer extends DataDefinitionPlatine3GAnswer {
    
}
