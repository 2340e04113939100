/*
 * Write-configuration request, message type 10242, answered by type 10243. It holds a door mask
 * followed by one DoorRFIDConfig entry per selected door. The constructor turns off the array's
 * dynamic length and ties the array to the mask through a change listener, so setting doors
 * resizes configOfDoor.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DoorRFIDConfig;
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
        value = 10242,
        lastUpdate = "2012-05-10 10:00"
)
public class DataWriteConfig extends AbstractDataDefinition {

    @TrameField
    public ByteField version;

    @TrameField
    @TrameFieldDisplay(linkedField = "configOfDoor")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 1L);

    /**
     * Starts with one entry to match the initial door mask 1L. Keep both defaults in step, because
     * the shown code recomputes the length only when doors changes.
     */
    @TrameField
    public ArrayField<ObjectField<DoorRFIDConfig>> configOfDoor = new ArrayField<ObjectField<DoorRFIDConfig>>(new ObjectField<DoorRFIDConfig>(new DoorRFIDConfig()), 1);

    public DataWriteConfig() {
        // Dynamic length is off here; the door mask drives the length instead.
        configOfDoor.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The new length is what getBitSetCount returns for the mask's int value with
                // bounds 0 and 7.
                configOfDoor.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
