package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Event 10249 sent by the reader when the state of a door input changes; the acknowledgement
 * (10248) echoes doorIndex, infos and analog.
 */
@TrameMessageType(10249)
public class DataDoorStateChange extends AbstractDataDefinitionFromDevice {

    /**
     * Version field: its value can select which fields are read.
     */
    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Echoed by DataDoorStateChangeAck when acknowledging.
     */
    @TrameField
    public ByteField doorIndex;

    @TrameField
    public ByteField infos;

    /**
     * Analog level of the door contact.
     */
    @TrameField
    public ByteField analog;
}
