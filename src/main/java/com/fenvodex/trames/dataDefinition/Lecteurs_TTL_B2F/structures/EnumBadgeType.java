/*
 * Gives each badge type its one-byte code; the first eight codes match EnumBadge1356 ordinals, and
 * the other families start at 0x20, 0x30, 0x40, 0x50 and 0x60. BadgeInfos picks its extension
 * block from this type.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum EnumBadgeType implements IEnumValuable<ByteField> {
    MIFARE(0),
    MIFIRE_OLD_FDI(1),
    MIFIRE_NEW_FDI(2),
    MIFIRE_PLUS(3),
    DESFIRE(4 ),
    VIGIK(5),
    TAG_15693(6),
    PROTOCOL_14443B(7),
    ATMEL_125(0x20),
    MARIN_125(0x21),
    HF(0x30),
    KEYBOARD(0x40),
    DATA_CLOCK(0x50),
    WEIGAND(0x51),
    BIO_FDI_MIFARE(0x60),
    BIO_FDI_MIFARE_TSTKB(0x61);

    private int value;
    
    private EnumBadgeType(int value) {
        this.value = value;
    }

    @Override
    public ByteField getValue() {
        return new ByteField(value);
    }
}
