package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Response to set dialog state
 */
@TrameMessageType(value = 0x4709, orderedFields = true, lastUpdate = "2015-04-21")
public class DataSetDialogStateAnswer extends DataDefinitionPlatine3GAnswer {
    

}
