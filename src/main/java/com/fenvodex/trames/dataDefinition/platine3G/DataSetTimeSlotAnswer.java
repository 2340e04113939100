/*
 * Answer message type 0x4731 to setting a time slot; it adds one ordered field, a short id, to the
 * answer base class.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Response to set time slot
 */
@TrameMessageType(value = 0x4731, orderedFields = true, lastUpdate = "2015-05-23")
public class DataSetTimeSlotAnswer extends DataDefinitionPlatine3GAnswer {
    
    /**
     * Same field type as the id in the time slot request.
     */
    @TrameField(order = 100L)
    public ShortField id;
}
