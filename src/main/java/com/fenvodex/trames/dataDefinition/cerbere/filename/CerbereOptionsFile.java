package com.fenvodex.trames.dataDefinition.cerbere.filename;

/**
 * Options possible du fichier
 */
public enum CerbereOptionsFile {

    /**
     * The ordinal is the bit position in the options mask, so new constants must be appended.
     */
    COMPRESS

}
