/*
 * Defines answer message type 18213. It adds no fields to the common answer base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18213, lastUpdate = "2015-04-20", orderedFields = true)
public class DataPushEventAnswer extends DataDefinitionPlatine3GAnswer {

}
