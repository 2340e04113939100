/*
 * Output-configuration request, message type 10244, answered by type 10245. It holds a door mask
 * followed by one OutputsConfig entry per selected door. The constructor turns off the array's
 * dynamic length and adds a listener, so each change to doors resizes configOutputOfDoor.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.OutputsConfig;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(
        value = 10244,
        lastUpdate = "2012-05-10 10:00"
)
public class DataWriteOutputConfig extends AbstractDataDefinition {

    @TrameField
    public ByteField version;

    @TrameField
    @TrameFieldDisplay(linkedField = "configOutputOfDoor")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Starts empty to match the initial door mask 0L. Keep both defaults in step, because the
     * length is recomputed only when doors changes.
     */
    @TrameField
    public ArrayField<ObjectField<OutputsConfig>> configOutputOfDoor = new ArrayField<ObjectField<OutputsConfig>>(new ObjectField<OutputsConfig>(new OutputsConfig()), 0);

    public DataWriteOutputConfig() {
        // Dynamic length is off here; the door mask drives the length instead.
        configOutputOfDoor.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The new length is what getBitSetCount returns for the mask's int value with
                // bounds 0 and 7.
                configOutputOfDoor.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
