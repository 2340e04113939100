package com.fenvodex.trames.dataDefinition.PIO.structure;

/**
 * Nom des Leds de la PIO
 */

public enum EnumLeds {
    /**
     * Declaration order is significant if the field serializes by ordinal, so append new LEDs at
     * the end.
     */
    DIALOG_MASTER,
    DIALOG_SLAVE,
    RELAY_OUTPUTS,
    INPUTS,
    POWER,
    ALARM,
    VREG_VBAT
}
