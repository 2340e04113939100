package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Response to start dialog
 */
@TrameMessageType(value = 0x4705, orderedFields = true, lastUpdate = "2015-04-16")
public class DataStartDialogAnswer extends DataDefinitionPlatine3GAnswer {
    
}
