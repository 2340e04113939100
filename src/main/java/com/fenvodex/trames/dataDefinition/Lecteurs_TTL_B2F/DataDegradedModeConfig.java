/*
 * Degraded mode configuration request data. It declares a version, a door mask, a hidden spare
 * byte, and one DegradedModeDoorConfig per selected door. A listener registered in the constructor
 * keeps the array length in step with the mask.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DegradedModeDoorConfig;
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
 * Request 10260; the answer is 10261. One degraded mode configuration per door bit set in doors.
 */
@TrameMessageType(10260)
public class DataDegradedModeConfig extends AbstractDataDefinition {

    @TrameField
    public ByteField version;

    @TrameField
    @TrameFieldDisplay(linkedField = "config")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Hidden from display but still a frame field, so it keeps its place in the data.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField rfu;

    @TrameField
    public ArrayField<ObjectField<DegradedModeDoorConfig>> config = new ArrayField<ObjectField<DegradedModeDoorConfig>>(new ObjectField<DegradedModeDoorConfig>(new DegradedModeDoorConfig()), 0);

    public DataDegradedModeConfig() {
        // Turns off dynamic length so that config's size comes only from setLength in the listener
        // below.
        config.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Only bits 0 to 7 count: a mask of 0x83 sets bits 0, 1 and 7, giving three
                // entries.
                config.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
