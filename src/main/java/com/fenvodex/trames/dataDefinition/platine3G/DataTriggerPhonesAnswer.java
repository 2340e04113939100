/*
 * Declares the answer to message type 18219. It adds no fields, so its layout and the target check
 * all come from the Platine3G answer base.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;

@TrameMessageType(value = 18219, orderedFields = true, lastUpdate = "2015-09-22")
public class DataTriggerPhonesAnswer extends DataDefinitionPlatine3GAnswer
{

}
