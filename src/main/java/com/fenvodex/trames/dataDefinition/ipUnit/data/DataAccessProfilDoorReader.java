/*
 * One door reader entry with two packed bytes: doorReaderNum holds a reader number in its low
 * nibble and a door number in its high nibble, and doorReaderAccessUseTimeProfil holds the access
 * choice and the time profile selector. Each packed byte has a listener that splits it into
 * display fields. Each display field has a listener that writes its bits back with setMaskValue.
 * The constructor fires each display listener once right after adding it, so the packed bytes
 * start out matching the display defaults.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

public class DataAccessProfilDoorReader extends AbstractDataPassan {

    public static enum EnumElmtAccess {
        ELM0_TAG,
        ELM1_BT1,
        ELM2_BT2,
        ELM3_BT3,
        ELM4_BT4
    }

    public static enum EnumDoorReaderAccess {
        AUTHORIZED,
        FORBIDDEN
    }

    /**
     * Built from readerNum and doorNum; only this byte, not its parts, is a frame field.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField doorReaderNum = new ByteField(0xFF);

    @TrameFieldDisplay
    public ByteField readerNum = new ByteField(0xF);

    @TrameFieldDisplay
    public ByteField doorNum = new ByteField(0xF);

    // Bits 0, 1 Select if the Validator is authorized (0) or forbidden (1)  EnumDoorReaderAccess
    // Bits 2, 3 Select the Time Profil to use
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField doorReaderAccessUseTimeProfil = new ByteField();

    @TrameFieldDisplay
    public EnumField<EnumDoorReaderAccess> doorReaderAccess = new EnumField<EnumDoorReaderAccess>(EnumDoorReaderAccess.AUTHORIZED);

    @TrameFieldDisplay
    public EnumField<EnumSetupTimeProfil> useTimeProfil = new EnumField<EnumSetupTimeProfil>(EnumSetupTimeProfil.PERMANENT);

    @TrameField
    public ByteField timeProfilNumber = new ByteField();

    @TrameField
    public BitsEnumField<EnumElmtAccess> elmAccess = new BitsEnumField<>(EnumElmtAccess.class);

    public DataAccessProfilDoorReader() {
        doorReaderNum.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // For 0x3A, readerNum becomes 0xA and doorNum becomes 3.
                        readerNum.setValue(doorReaderNum.getValue() & (int) 0xF);
                        doorNum.setValue((doorReaderNum.getValue() >> 4) & (int) 0xF);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });

        readerNum.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                setMaskValue(doorReaderNum, readerNum.getValue(), 8, 4, 0);
            }
        });
        // Both nibbles default to 0xF, so doorReaderNum is written as 0xFF; its own listener is
        // already registered but sees the flag set and does not split the value back.
        readerNum.fireChangeListener();

        doorNum.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                setMaskValue(doorReaderNum, doorNum.getValue(), 8, 4, 4);
            }
        });

        doorNum.fireChangeListener();

        doorReaderAccessUseTimeProfil.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // Each enum receives the raw two-bit number taken from the packed byte.
                        doorReaderAccess.setValue(doorReaderAccessUseTimeProfil.getValue() & (int) 0x03);
                        useTimeProfil.setValue((doorReaderAccessUseTimeProfil.getValue() >> 2) & (int) 0x03);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });

        doorReaderAccess.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                setMaskValue(doorReaderAccessUseTimeProfil, doorReaderAccess.getValue().ordinal(), 8, 2, 0);
            }
        });
        // AUTHORIZED has ordinal 0, so bits 0-1 start cleared.
        doorReaderAccess.fireChangeListener();

        useTimeProfil.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                setMaskValue(doorReaderAccessUseTimeProfil, useTimeProfil.getValue().ordinal(), 8, 2, 2);
            }
        });

        // Bits 2-3 start as the ordinal of PERMANENT.
        useTimeProfil.fireChangeListener();
    }
}
