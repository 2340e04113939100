/*
 * Byte codes for door bits and sound ranges. Several constants share a code, such as DOOR_0 and
 * SOUNDS_1_16 at 0x01, and the sound codes are the odd values 1 to 15.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum SoundBound  implements IEnumValuable<ByteField> {
    DOOR_0(0x01),
    DOOR_1(0x02),
    DOOR_2(0x04),
    DOOR_3(0x08),
    DOOR_4(0x10),
    
    SOUNDS_1_16(0x01),
    SOUNDS_17_32(0x03),
    SOUNDS_33_48(0x05),
    SOUNDS_48_64(0x07),
    
    SOUNDS_65_80(0x09),
    SOUNDS_81_96(0x0A+1),
    SOUNDS_97_112(0x0C+1),
    SOUNDS_113_128(0x0E+1);
    
    private ByteField value;

    private SoundBound(int  number) {
        value = new ByteField(number);
    }

    @Override
    public ByteField getValue() {
        return value;
    }

}
