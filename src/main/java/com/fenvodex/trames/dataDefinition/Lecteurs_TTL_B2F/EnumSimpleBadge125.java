/*
 * Two constants whose declaration order gives ordinals 0 and 1.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F;

public enum EnumSimpleBadge125 {
    ATMEL,
    MARIN
}
