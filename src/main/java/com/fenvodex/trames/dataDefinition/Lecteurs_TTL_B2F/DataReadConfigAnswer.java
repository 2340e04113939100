/*
 * Answer data for a door configuration read. After the error code and version it carries a door
 * mask, and a listener set in the constructor resizes the configs array to match the mask's
 * selected doors whenever the mask changes.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DoorConfig;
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
 * Answer to message 10240: one door configuration per door bit set in doors. The flash field of
 * DoorConfig is read from version 1.
 */
@TrameMessageType(10241)
public class DataReadConfigAnswer extends DataDefinitionAnswer {

    @TrameField
    public ByteField errorCode;

    @TrameField(isVersionField = true)
    public ByteField version;

    @TrameField
    @TrameFieldDisplay(linkedField = "configs")
    public BitsEnumField<EnumSelectDoors> doors = new BitsEnumField<EnumSelectDoors>(EnumSelectDoors.class, 0L);

    /**
     * Created with 0 as its count and resized only by the doors listener, so doors must be read
     * before configs.
     */
    @TrameField
    public ArrayField<ObjectField<DoorConfig>> configs = new ArrayField<ObjectField<DoorConfig>>(new ObjectField<DoorConfig>(new DoorConfig()), 0);

    public DataReadConfigAnswer() {
        configs.setDynLength(false);

        doors.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Counts bits 0 to 7 of the current mask: 0x0F selects four doors and so gives
                // four entries, while bits above 7 add none.
                configs.setLength(getBitSetCount(doors.getValue().intValue(), 0, 7));
            }
        });
    }
}
