/*
 * Describes profile message 6920: a short profile id, an indice byte, a 16-character name and a
 * bit set over the four Doors constants.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(value = 6920)
public class DataAddUpdProfile extends AbstractDataDefinition {

    public static enum Doors {
        DOOR_1, DOOR_2, DOOR_3, DOOR_4
    }

    @TrameField
    public ShortField profileId;
    @TrameField
    public ByteField indice;
    @TrameField
    public StringField name = new StringField(16);
    /**
     * Starts at 0L, so no door bit is set by default.
     */
    @TrameField
    public BitsEnumField<Doors> doors = new BitsEnumField<Doors>(Doors.class, 0L);
}
