/*
 * Chooses data/clock or Wiegand signalling; WiegandDataClockParams defaults to DATA_CLOCK.
 */
package com.fenvodex.trames.dataDefinition.PIO.structure;

public enum EnumWiegandDataClock {
    DATA_CLOCK,
    WIEGAND
}
