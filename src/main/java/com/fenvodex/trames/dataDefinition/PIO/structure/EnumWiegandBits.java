/*
 * Enumerates the selectable Wiegand frame lengths, from 26 to 40 bits.
 */
package com.fenvodex.trames.dataDefinition.PIO.structure;

public enum EnumWiegandBits {
    BITS_26,
    BITS_30,
    BITS_32,
    BITS_34,
    BITS_37,
    BITS_40
}
