/*
 * Input-configuration request, message type 10246, answered by type 10247. It holds a door mask
 * followed by one InputsConfig entry per selected door. The constructor turns off the array's
 * dynamic length and adds a listener, so each change to doors resizes configInputOfDoor.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.InputsConfig;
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
        value = 10246,
        lastUpdate = "2012-05-10 10:45"
)
public class DataWriteInputConfig extends AbstractDataDefinition {

    @TrameField
    public ByteField version;

    @TrameField
    @TrameFieldDisplay(linkedField = "configInputOfDoor")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Starts empty to match the initial door mask 0L. Keep both defaults in step, because the
     * length is recomputed only when doors changes.
     */
    @TrameField
    public ArrayField<ObjectField<InputsConfig>> configInputOfDoor = new ArrayField<ObjectField<InputsConfig>>(new ObjectField<InputsConfig>(new InputsConfig()), 0);

    public DataWriteInputConfig() {
        // Dynamic length is off here; the door mask drives the length instead.
        configInputOfDoor.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The new length is what getBitSetCount returns for the mask's int value with
                // bounds 0 and 7.
                configInputOfDoor.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
