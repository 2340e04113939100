/*
 * Defines answer message type 18223. It adds no fields to the common answer base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18223, lastUpdate = "2015-12-11", orderedFields = true)
public class DataPlaySoundAnswer extends DataDefinitionPlatine3GAnswer {

}
