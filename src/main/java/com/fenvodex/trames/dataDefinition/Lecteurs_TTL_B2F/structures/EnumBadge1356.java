/*
 * Eight 1356 badge families used as flags, with ordinals 0 through 7.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

public enum EnumBadge1356 {
    MIFARE,
    MIFIRE_OLD_FDI,
    MIFIRE_NEW_FDI,
    MIFIRE_PLUS,
    DESFIRE,
    VIGIK,
    TAG_15693,
    PROTOCOL_14443B
}
