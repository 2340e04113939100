/*
 * Five badge flags for DoorConfig.typeBadge1356, with ordinals 0 to 4.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

public enum EnumSimpleBadge1356 {
    MIFARE_STD,
    MIFIRE_PLUS,
    DESFIRE,
    TAG_15693,
    PROTOCOL_14443B;
}
