/*
 * Declares the answer to message type 18183. It adds no fields, so the error code, header, return
 * code and target check come from the Platine3G answer base.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18183, orderedFields = true, lastUpdate = "2015-04-16")
public class DataUpdateDialogAnswer extends DataDefinitionPlatine3GAnswer {
}
