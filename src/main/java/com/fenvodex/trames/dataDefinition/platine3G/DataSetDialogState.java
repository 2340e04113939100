/*
 * Message type 0x4708 that sets a dialog state: a state byte followed by an unsigned integer named
 * by. Both fields are built when the object is created, so they are never null.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Set dialog state
 */
@TrameMessageType(value = 0x4708, orderedFields = true, lastUpdate = "2015-04-16")
public class DataSetDialogState extends DataDefinitionPlatine3G {
    
    @TrameField(order = 100L)
    public ByteField state = new ByteField();
    @TrameField(order = 110L)
    public UIntegerField by = new UIntegerField();
}
