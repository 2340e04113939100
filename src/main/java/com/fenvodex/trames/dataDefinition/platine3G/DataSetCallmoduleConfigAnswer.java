/*
 * Answer message type 0x4735 to the call module configuration; it adds no fields to the answer
 * base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 0x4735, orderedFields = true, lastUpdate = "2015-03-12")
public class DataSetCallmoduleConfigAnswer extends DataDefinitionPlatine3GAnswer {
}
