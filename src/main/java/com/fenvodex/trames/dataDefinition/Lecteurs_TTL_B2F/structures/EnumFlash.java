/*
 * Flash settings as byte codes 0 to 4, plus 15 for FLASH_NOT_MANAGED, which DoorConfig uses as its
 * default and forces when its version is below 1.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumFlash  implements IEnumValuable<ByteField> {
    FLASH_NO_SERIAL(0),
    FLASH_SERIAL_AT45DB041D(1),
    FLASH_SERIAL_AT45DB081D(2),
    FLASH_SERIAL_AT45DB161D(3),
    FLASH_SERIAL_AT45DB321D(4),
    FLASH_NOT_MANAGED(15);
    
    private int value;

    private EnumFlash(int value) {
        this.value = value;
    }

    @Override
    public ByteField getValue() {
        return new ByteField (value);
    }
}
