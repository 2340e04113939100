/*
 * Answer message type 0x4733 to the apartment configuration; its only field of its own is an
 * unsigned integer id, placed after whatever the answer base class defines.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Response of configure apartment
 */
@TrameMessageType(value = 0x4733, orderedFields = true, lastUpdate = "2015-04-17")
public class DataSetApartmentAnswer extends DataDefinitionPlatine3GAnswer {
    
    @TrameField(order = 100L)
    public UIntegerField id;
}
