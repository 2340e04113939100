/*
 * Defines answer message type 18217. It adds no fields to the common answer base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18217, lastUpdate = "2015-04-17", orderedFields = true)
public class DataSetActionDataAnswer extends DataDefinitionPlatine3GAnswer {

}
