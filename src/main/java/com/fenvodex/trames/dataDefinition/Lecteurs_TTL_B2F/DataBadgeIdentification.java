/*
 * Badge identification event data whose badges array is sized from the doors mask. A listener on
 * doors resets the array length each time the mask changes, so doors must be read or set before
 * badges is filled.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.BadgeInfos;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Event 10251 sent by the reader when badges are read: one badge description per door bit set in
 * doors. It is acknowledged by DataBadgeIdentificationAck (10250).
 */
@TrameMessageType(10251)
public class DataBadgeIdentification extends AbstractDataDefinitionFromDevice {

    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Bits 0 to 7 select doors, and only those bits size badges, so a mask of 0x05 gives two
     * entries.
     */
    @TrameField
    @TrameFieldDisplay(linkedField = "badges")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Built with 0 as its second argument and resized only by the doors listener.
     */
    @TrameField
    public ArrayField<ObjectField<BadgeInfos>> badges = new ArrayField<ObjectField<BadgeInfos>>(new ObjectField<BadgeInfos>(new BadgeInfos()), 0);

    public DataBadgeIdentification() {
        // The count comes from the doors mask, as in DataWriteConfig.
        badges.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Recomputes from the current mask rather than from newValue, counting bits 0 to
                // 7.
                badges.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
