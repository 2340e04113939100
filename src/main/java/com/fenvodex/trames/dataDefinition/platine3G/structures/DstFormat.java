/*
 * Holds a daylight-saving rule as seven ordered byte fields. The constructor fills mouth, sign,
 * hourChange and hourShift from a Boolean and leaves dayOfWeek and rfu at 0 and dayNum at 3.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DstFormat {
    @TrameField(order = 10)
    public ByteField dayOfWeek = new ByteField(0, 4);

    @TrameField(order = 20)
    public ByteField mouth = new ByteField(0, 4);

    @TrameField(order = 30)
    public ByteField dayNum = new ByteField(3, 4);

    @TrameField(order = 40)
    public ByteField sign = new ByteField(0, 1);

    @TrameField(order = 50)
    public ByteField rfu = new ByteField(0, 3);

    @TrameField(order = 60)
    public ByteField hourChange = new ByteField(0, 4);

    @TrameField(order = 70)
    public ByteField hourShift = new ByteField(0, 4);

    public DstFormat(Boolean summerTime) {
        // null, which the no-argument constructor passes, keeps every field at its initial value.
        if(summerTime!=null) {
            // true gives mouth 2, sign 1 and hourChange 1. false gives mouth 9, sign 0 and
            // hourChange 2. hourShift is 1 in both cases.
            if(summerTime) {
                mouth.setValue(2);
                sign.setValue(1);
                hourChange.setValue(1);
                hourShift.setValue(1);
            }
            else {
                mouth.setValue(9);
                sign.setValue(0);
                hourChange.setValue(2);
                hourShift.setValue(1);
            }
        }
    }

    public DstFormat() {
        this(null);
    }
}
