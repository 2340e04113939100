/*
 * Packs a time profile number and a profile kind into one 16-bit frame field, with display-only
 * timeProfilNumber and timeProfilType kept in step by listeners in both directions. The
 * constructor does not fire these listeners, so the display fields start at their own defaults
 * rather than from calculateField.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataAccessProfilDoorTimeProfil extends AbstractDataPassan {

    public static enum EnumAccessDoorTimeProfilType {
        USE_TIMEPROFIL,
        RFU,
        SUSPEND,
        PERMANENT
    }

    @TrameField
    @TrameFieldDisplay(visible = false)
    public ShortField calculateField = new ShortField();

    @TrameFieldDisplay
    public ShortField timeProfilNumber = new ShortField();

    @TrameFieldDisplay
    public EnumField<EnumAccessDoorTimeProfilType> timeProfilType = new EnumField<EnumAccessDoorTimeProfilType>(EnumAccessDoorTimeProfilType.class);

    public DataAccessProfilDoorTimeProfil() {
        calculateField.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                if (!changeInProgress) {
                    try {
                        changeInProgress = true;
                        // Bits 0-12 hold the number (0 to 8191) and bits 13-14 the kind; for
                        // 0x4005 the number is 5 and 0x4000 >> 13 is 2, i.e. SUSPEND.
                        timeProfilNumber.setValue(calculateField.getValue() & (int) 0x1FFF);
                        int tmpInt = (calculateField.getValue() & (int) 0x6000) >> 13;
                            
                        // The value 1 (RFU) has no branch and leaves timeProfilType as it was.
                        if (tmpInt == EnumAccessDoorTimeProfilType.USE_TIMEPROFIL.ordinal())
                            timeProfilType.setValue(EnumAccessDoorTimeProfilType.USE_TIMEPROFIL);
                        if (tmpInt == EnumAccessDoorTimeProfilType.SUSPEND.ordinal())
                            timeProfilType.setValue(EnumAccessDoorTimeProfilType.SUSPEND);
                        if (tmpInt == EnumAccessDoorTimeProfilType.PERMANENT.ordinal())
                            timeProfilType.setValue(EnumAccessDoorTimeProfilType.PERMANENT);
                    } finally {
                        changeInProgress = false;
                    }
                }
            }

        });
        
        timeProfilNumber.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                // Over 16 bits the kept mask is 0xE000, so bits 0-12 are cleared and replaced
                // while bits 13-15 stay.
                setMaskValue(calculateField, timeProfilNumber.getValue(), 16, 13, 0);
            }
        });
        
        timeProfilType.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(IFieldTrameType obj, Object lastValue, Object newValue) {
                // Replaces bits 13-14 only; bit 15 is never decoded and stays as it is.
                setMaskValue(calculateField, timeProfilType.getValue().ordinal(), 16, 2, 13);
            }
        });

    }
    
}
