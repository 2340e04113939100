/*
 * Defines a door reader configuration record whose @TrameField members include packed bytes and
 * shorts, each mirrored by unpacked @TrameFieldDisplay fields. The constructor links the two sides
 * with change listeners. A listener on each packed field splits its bits into the unpacked fields,
 * and a listener on each unpacked field writes its bits back, mostly through the inherited
 * setMaskValue. The splitting listeners and the single-bit write-backs raise the inherited
 * changeInProgress flag while they update the other side, and skip their own work while it is set.
 * Unpacked defaults come from initializers that run before any listener exists, so they must agree
 * with the packed defaults.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataReaderDoor extends AbstractDataPassan {

    public static int TYPE_UNKNOWN = 0;

    public static int TYPE_B2F = 1;

    public static int TYPE_WIEGAND = 2;

    public static int TYPE_RS485 = 3;

    public static int TYPE_ANPR = 4;

    /**
     * Integrity
     */
    @TrameField
    public ByteField integrity = new ByteField();

    /**
     * Reader number and type
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField numberType = new ByteField();

    /**
     * Low nibble of numberType, filled by its listener; numberType 0x23 gives number 3.
     */
    @TrameFieldDisplay
    public ByteField number = new ByteField();

    /**
     * High nibble of numberType, so 0 to 15; numberType 0x23 gives type 2.
     */
    @TrameFieldDisplay
    public ByteField type = new ByteField();

    @TrameField
    public BitsEnumField<EnumDoorMap> doorMap = new BitsEnumField<>(EnumDoorMap.class, 0);

    /**
     * Reader securised mode
     */
    public enum EnumSecurised {
        INPUT, DOUBLEID, ZONE
    }

    @TrameField
    public BitsEnumField<EnumSecurised> securisedMode1 = new BitsEnumField<>(EnumSecurised.class, 0);

    @TrameField
    public BitsEnumField<EnumSecurised> securisedMode2 = new BitsEnumField<>(EnumSecurised.class, 0);

    @TrameField
    public ByteField doubleIdTimeout = new ByteField(10);

    @TrameField
    public ShortField securedModeZoneNumber = new ShortField();

    //Relais configuration
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField relaisLed = new ByteField(0x70);

    /**
     * Low nibble of relaisLed; its default 0 agrees with the 0x70 default of relaisLed because no
     * listener is attached yet when these initializers run.
     */
    @TrameFieldDisplay
    public ByteField typeRelais = new ByteField(0);

    /**
     * Bits 4 to 6 of relaisLed, so 0 to 7; the default 7 is what 0x70 yields.
     */
    @TrameFieldDisplay
    public ByteField ledReader = new ByteField(7);

    @TrameField
    public ByteField numRs485 = new ByteField(0);

    /**
     * Packed word: bit 0 is securedModeUsePeriph, bits 1-6 securedModePeriphNumber, bits 7-11
     * securedModeContactNumber, bit 12 securedModeAutorLossCom and bit 13 securedModeAutorContact;
     * bits 14 and 15 are not read by the split.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ShortField securedModeInput = new ShortField();

    @TrameFieldDisplay
    public BooleanField securedModeUsePeriph = new BooleanField();

    /**
     * Six bits wide, so 0 to 63.
     */
    @TrameFieldDisplay
    public ByteField securedModePeriphNumber = new ByteField();

    /**
     * Five bits wide, so 0 to 31.
     */
    @TrameFieldDisplay
    public ByteField securedModeContactNumber = new ByteField();

    @TrameFieldDisplay
    public BooleanField securedModeAutorLossCom = new BooleanField();

    @TrameFieldDisplay
    public BooleanField securedModeAutorContact = new BooleanField();

    /**
     * Six entries, each set to 255 by the constructor rather than by an initial value.
     */
    @TrameField
    public ArrayField<ByteField> timeProfilNumber = new ArrayField<>(ByteField.class, 6, false);

    @TrameField
    public ArrayField<ByteField> ouputRelay = new ArrayField<>(ByteField.class, 29, false);

    @TrameField
    public ByteField timeProfilOutput = new ByteField(255);

    @TrameField
    public ArrayField<ByteField> reflexUnit = new ArrayField<>(new ByteField(0), 8, false);

    // Wiegand configuration
    public enum EnumAuthorizedFormat {
        /**
         * Sixteen constants, nine named formats and seven RFU entries, one for each bit of the
         * 0xFFFF default of wiegandAuthorizedFormat.
         */
        FORMAT_26BITS, FORMAT_30BITS, FORMAT_32BITS, FORMAT_34BITS,
        FORMAT_37BITS, FORMAT_40BITS, FORMAT_44BITS, FORMAT_56BITS,
        FORMAT_58BITS, RFU_9, RFU_10, RFU_11, RFU_12, RFU_13, RFU_14,
        RFU_15
    }

    /**
     * Packed byte: bits 0-3 wiegandDataClockFormat, bit 4 wiegandMSBorLSB, bit 5
     * authorizedDataClock, bit 6 authorizedWiegand; bit 7 is not read. The default 0x71 splits
     * into format 1, MSBorLSB 1 and both flags true, which are the defaults of those fields.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField wiegandConfig = new ByteField(0x71);

    @TrameFieldDisplay(linkedField = "wiegandConfig")
    public ByteField wiegandDataClockFormat = new ByteField(1);

    @TrameFieldDisplay(linkedField = "wiegandConfig")
    public ByteField wiegandMSBorLSB = new ByteField(1);

    @TrameFieldDisplay(linkedField = "wiegandConfig")
    public BooleanField authorizedDataClock = new BooleanField(true);

    @TrameFieldDisplay(linkedField = "wiegandConfig")
    public BooleanField authorizedWiegand = new BooleanField(true);

    /**
     * 0xFFFF sets all sixteen bits, one per EnumAuthorizedFormat constant.
     */
    @TrameField
    public BitsEnumField<EnumAuthorizedFormat> wiegandAuthorizedFormat = new BitsEnumField<>(EnumAuthorizedFormat.class, 0xFFFF);

    @TrameField
    public ByteField charISO2DataClockCount = new ByteField(255);

    /**
     * Packed byte: the low nibble is siteCodeOffset and the high nibble is siteCodeCount, each 0
     * to 15.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField siteCode = new ByteField(0);

    @TrameFieldDisplay(linkedField = "siteCode")
    public ByteField siteCodeOffset = new ByteField(0);

    @TrameFieldDisplay(linkedField = "siteCode")
    public ByteField siteCodeCount = new ByteField(0);

    /**
     * Same nibble layout as siteCode, split into tokenCodeOffset and tokenCodeCount.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ByteField tokenCode = new ByteField(0);

    @TrameFieldDisplay(linkedField = "tokenCode")
    public ByteField tokenCodeOffset = new ByteField(0);

    @TrameFieldDisplay(linkedField = "tokenCode")
    public ByteField tokenCodeCount = new ByteField(0);

    /**
     * Fills the time profile defaults, then registers one splitting listener per packed field and
     * one write-back listener per unpacked field.
     */
    public DataReaderDoor() {
        // Load default timeProfil
        for (int i = 0; i < timeProfilNumber.length(); i++) {
            ByteField field = (ByteField) timeProfilNumber.getItem(i);
            // 255 fills each of the six slots, the same value as the timeProfilOutput default.
            field.setValue(255);
        }
        numberType.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // Skips the split while another listener has changeInProgress set.
                if (!changeInProgress) {
                    try {
                        // The flag is raised before number and type are set, so listeners that
                        // check it stay idle during the split; the finally block lowers it even if
                        // a setValue throws.
                        changeInProgress = true;
                        // numberType 0xA5 gives number 5 and type 10.
                        number.setValue(numberType.getValue() & 0xF);
                        type.setValue((numberType.getValue() >> 4) & 0xF);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        number.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // Hands setMaskValue numberType, the new number and 8, 4, 0, which line up with
                // the 4-bit low nibble that the split reads at shift 0.
                setMaskValue(numberType, number.getValue(), 8, 4, 0);
            }
        });
        type.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // 8, 4, 4 line up with the high nibble that the split reads with shift 4 and mask
                // 0xF.
                setMaskValue(numberType, type.getValue(), 8, 4, 4);
            }
        });

        relaisLed.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // relaisLed 0x70 gives typeRelais 0 and ledReader 7; neither reads bit 7.
                        typeRelais.setValue(relaisLed.getValue() & 0x0F);
                        ledReader.setValue((relaisLed.getValue() >> 4) & 0x07);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        typeRelais.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                setMaskValue(relaisLed, typeRelais.getValue(), 8, 4, 0);
            }
        });
        ledReader.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // Only 3 bits at shift 4, matching the 0x07 mask in the split.
                setMaskValue(relaisLed, ledReader.getValue(), 8, 3, 4);
            }
        });
        securedModeInput.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // 0x3083 (bits 0, 1, 7, 12, 13 set) gives usePeriph true, periph number 1,
                        // contact number 1 and both flags true.
                        securedModeUsePeriph.setValue((securedModeInput.getValue() & 0x0001) == 0x0001);
                        securedModePeriphNumber.setValue((securedModeInput.getValue() >> 1) & 0x003F);
                        securedModeContactNumber.setValue((securedModeInput.getValue() >> 7) & 0x001F);
                        securedModeAutorLossCom.setValue(((securedModeInput.getValue() >> 12) & 0x0001) == 0x0001);
                        securedModeAutorContact.setValue(((securedModeInput.getValue() >> 13) & 0x0001) == 0x0001);
                    } finally {
                        changeInProgress = false;
                    }
                }

            }
        });
        securedModeUsePeriph.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        // Raising the flag here makes the securedModeInput listener, fired by the
                        // setValue below, skip re-splitting the word.
                        changeInProgress = true;
                        int value = (securedModeUsePeriph.getValue()) ? 1 : 0;
                        // 0xFFFE clears bit 0, then 0 or 1 is added; 0x1003 with the flag false
                        // becomes 0x1002.
                        securedModeInput.setValue((securedModeInput.getValue() & 0xFFFE) + value);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        securedModePeriphNumber.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // 16, 6, 1 line up with bits 1-6 that the split reads through 0x003F after
                // shifting by 1.
                setMaskValue(securedModeInput, securedModePeriphNumber.getValue(), 16, 6, 1);
            }
        });
        securedModeContactNumber.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // 16, 5, 7 line up with bits 7-11 that the split reads through 0x001F after
                // shifting by 7.
                setMaskValue(securedModeInput, securedModeContactNumber.getValue(), 16, 5, 7);
            }
        });
        securedModeAutorLossCom.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        int value = (securedModeAutorLossCom.getValue()) ? 1 : 0;
                        // 0xEFFF clears only bit 12; 0x0000 with the flag true becomes 0x1000.
                        securedModeInput.setValue((securedModeInput.getValue() & 0xEFFF) + (value << 12));
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        securedModeAutorContact.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        int value = (securedModeAutorContact.getValue()) ? 1 : 0;
                        // 0xDFFF clears only bit 13; true adds 0x2000, so 0x1000 becomes 0x3000.
                        securedModeInput.setValue((securedModeInput.getValue() & 0xDFFF) + (value << 13));
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        wiegandConfig.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // wiegandConfig 0x25 gives format 5, MSBorLSB 0, authorizedDataClock true
                        // and authorizedWiegand false.
                        wiegandDataClockFormat.setValue((wiegandConfig.getValue() & 0x0F));
                        wiegandMSBorLSB.setValue(((wiegandConfig.getValue() >> 4) & 0x01));
                        authorizedDataClock.setValue(((wiegandConfig.getValue() >> 5) & 0x01) == 1);
                        authorizedWiegand.setValue(((wiegandConfig.getValue() >> 6) & 0x01) == 1);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        wiegandDataClockFormat.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                setMaskValue(wiegandConfig, wiegandDataClockFormat.getValue(), 8, 4, 0);
            }
        });
        wiegandMSBorLSB.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // One bit at shift 4, matching the 0x01 mask applied after shifting by 4.
                setMaskValue(wiegandConfig, wiegandMSBorLSB.getValue(), 8, 1, 4);
            }
        });
        authorizedDataClock.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        int value = (authorizedDataClock.getValue()) ? 0x20 : 0x00;
                        // 0xDF clears bit 5 and 0x20 sets it; 0x71 with the flag false becomes
                        // 0x51.
                        wiegandConfig.setValue((wiegandConfig.getValue() & 0xDF) + value);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        authorizedWiegand.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        int value = (authorizedWiegand.getValue()) ? 0x40 : 0x00;
                        // 0xBF clears bit 6 and 0x40 sets it; 0x71 with the flag false becomes
                        // 0x31.
                        wiegandConfig.setValue((wiegandConfig.getValue() & 0xBF) + value);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        siteCode.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // siteCode 0x3A gives offset 10 and count 3.
                        siteCodeOffset.setValue((siteCode.getValue() & 0x0F));
                        siteCodeCount.setValue(((siteCode.getValue() >> 4) & 0x0F));
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        siteCodeOffset.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                setMaskValue(siteCode, siteCodeOffset.getValue(), 8, 4, 0);
            }
        });
        siteCodeCount.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                // 8, 4, 4 target the high nibble that the split reads as the count.
                setMaskValue(siteCode, siteCodeCount.getValue(), 8, 4, 4);
            }
        });
        tokenCode.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // tokenCode 0x21 gives offset 1 and count 2.
                        tokenCodeOffset.setValue((tokenCode.getValue() & 0x0F));
                        tokenCodeCount.setValue(((tokenCode.getValue() >> 4) & 0x0F));
                    } finally {
                        changeInProgress = false;
                    }
                }
            }
        });
        tokenCodeOffset.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                setMaskValue(tokenCode, tokenCodeOffset.getValue(), 8, 4, 0);
            }
        });
        tokenCodeCount.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                setMaskValue(tokenCode, tokenCodeCount.getValue(), 8, 4, 4);
            }
        });
    }
}
