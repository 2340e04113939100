/*
 * Holds a CPlatine together with a dataOnly flag, both set by the constructor.
 */
package com.norvovio.smartble.bdd.database;

import com.norvovio.smartble.datamanager.models.cloud.beans.CPlatine;

public class PendingPlatineUpdate {
    public CPlatine platine;
    public boolean dataOnly;

    public PendingPlatineUpdate(CPlatine p, boolean d) {
        platine = p;
        dataOnly = d;
    }
}
