package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Acknowledgement 10248 of a door state change: the result, then the event's door, infos and
 * analog level.
 */
@TrameMessageType(10248)
public class DataDoorStateChangeAck extends AbstractDataDefinition {

    /**
     * The acknowledging side's result. doorIndex, infos and analog must hold the event's values.
     */
    @TrameField
    public ByteField errorCode;

    @TrameField(isVersionField = true)
    public ByteField version;

    @TrameField
    public ByteField doorIndex;

    @TrameField
    public ByteField infos;

    @TrameField
    public ByteField analog;
}
