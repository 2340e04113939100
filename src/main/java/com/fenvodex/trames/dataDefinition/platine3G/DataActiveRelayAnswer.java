package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

/**
 * Implements trame definition of the command 0x4723
 *
 */
@TrameMessageType(value = 0x4723, lastUpdate = "2015-04-17", orderedFields = true)
public class DataActiveRelayAnswer extends DataDefinitionPlatine3GAnswer{

}
