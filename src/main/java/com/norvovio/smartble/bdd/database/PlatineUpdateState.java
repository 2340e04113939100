/*
 * Three update levels: none, data only, and full.
 */
package com.norvovio.smartble.bdd.database;

public enum PlatineUpdateState {
    NONE,
    DATA_ONLY,
    FULL
}
