/*
 * Defines answer message type 18199. It adds no fields to the common answer base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18199, lastUpdate = "2015-04-16", orderedFields = true)
public class DataRouteDialogAnswer extends DataDefinitionPlatine3GAnswer {

}
