/*
 * Floor access block whose stepConfig bytes store one 3-bit access value per position, eight
 * positions to each 3-byte group read as a little-endian 24-bit number. setAccessValue rewrites
 * one position and getAccessValue returns the non-zero ones keyed by position.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

import java.util.HashMap;

public class DataAccessProfilFloor extends AbstractDataPassan {

    @TrameField
    public UIntegerField affectedPeriod = new UIntegerField();

    @TrameField
    public ArrayField<ShortField> timeProfilNumberOutput = new ArrayField<ShortField>(new ShortField(0xFFFF), 5, false);

    @TrameField
    public ArrayField<ByteField> stepConfig = new ArrayField<ByteField>(new ByteField(0), 87, false);

    @TrameField
    public ByteField rfu = new ByteField(0xFF);

    public void setAccessValue(int pos_floor, int value) {
        // OctetPos
        int byteOffsetW = pos_floor / 8;

        // OffSet
        int bitOffsetW = pos_floor % 8;

        // Position 10 uses bytes 3 to 5 and bits 6-8 of their combined value.
        long i = ((int) stepConfig.getItem(byteOffsetW * 3).intValue());
        i += ((int) stepConfig.getItem((byteOffsetW * 3) + 1).intValue() << 8);
        i += ((int) stepConfig.getItem((byteOffsetW * 3) + 2).intValue() << 16);

        // Subtraction binds tighter than &, so the mask is 0xFFFFFF minus the 3-bit group,
        // clearing it before value is added; values 0 to 7 fit the group.
        i = (i & 0xFFFFFF - (7 << (bitOffsetW * 3))) + (value << (bitOffsetW * 3));

        stepConfig.getItem(byteOffsetW * 3).setValue((int)(i & 0xFF));
        stepConfig.getItem((byteOffsetW * 3) + 1).setValue((int)((i >> 8) & 0xFF));
        stepConfig.getItem((byteOffsetW * 3) + 2).setValue((int)((i >> 16) & 0xFF));

    }

    public HashMap<Integer, Integer> getAccessValue() {
        HashMap<Integer, Integer> tmp = new HashMap<Integer, Integer>();

        // Positions up to 230 reach byte 86, the last of the 87 items; zero values are left out of
        // the map.
        for (int i = 0; i < 77 * 3; i++) {
            // OctetPos
            int byteOffsetW = i / 8;

            // OffSet
            int bitOffsetW = i % 8;

            long val = ((int) stepConfig.getItem(byteOffsetW * 3).intValue());
            val += ((int) stepConfig.getItem((byteOffsetW * 3) + 1).intValue() << 8);
            val += ((int) stepConfig.getItem((byteOffsetW * 3) + 2).intValue() << 16);
            
            val = (val & (7 << (bitOffsetW*3))) >> (bitOffsetW*3);
            
            if (val > 0) {
                tmp.put(i, (int)val);
            }
        }

        return tmp;
    }
}
