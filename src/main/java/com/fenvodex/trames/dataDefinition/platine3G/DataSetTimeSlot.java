/*
 * Describes message type 0x4730, which sets a time slot. It carries flags, a short id, a short
 * prfId, a days byte, and start and end TimeFields, sent in that order. flags, id and prfId have
 * no initializer, unlike days, start and end.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.TimeField;

/**
 * Set time slot
 */
@TrameMessageType(value = 0x4730, orderedFields = true, lastUpdate = "2015-05-23")
public class DataSetTimeSlot extends DataDefinitionPlatine3G {
    
    @TrameField(order = 100L)
    public ByteField flags;
    @TrameField(order = 110L)
    public ShortField id;
    @TrameField(order = 120L)
    public ShortField prfId;
    @TrameField(order = 130L)
    public ByteField days = new ByteField();
    @TrameField(order = 140L)
    public TimeField start = new TimeField();
    @TrameField(order = 150L)
    public TimeField end = new TimeField();
}
