package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Acknowledgement 10250 of a badge identification event: the result, the doors concerned and the
 * delay before the reader clears the badge.
 */
@TrameMessageType(10250)
public class DataBadgeIdentificationAck extends AbstractDataDefinition {

    @TrameField
    public ByteField errorCode;

    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Only the door mask is sent back. Unlike the event, no badge list follows, so nothing here is
     * sized from doors.
     */
    @TrameField
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    @TrameField
    public ByteField tempoRAZ;
}
