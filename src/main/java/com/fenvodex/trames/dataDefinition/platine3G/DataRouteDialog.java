/*
 * Defines request message type 18198. It adds no fields to the common request base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;

@TrameMessageType(value = 18198, lastUpdate = "2015-04-16", orderedFields = true)
public class DataRouteDialog extends DataDefinitionPlatine3G {

}
