/*
 * Three reader type flags for DoorConfig.type, with ordinals 0 to 2.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

public enum EnumLectorType {
    KEYBOARD,
    READER_1356,
    READER_125;

}
