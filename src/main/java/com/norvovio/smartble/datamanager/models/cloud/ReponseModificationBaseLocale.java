/*
 * Reply holding DatabaseSynch batches and a status code, and able to tell whether all of those
 * batches are empty.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import java.util.ArrayList;
import java.util.List;

public class ReponseModificationBaseLocale {
    public static final String TAG = "ReponseModificationBaseLocale";

    public List<DatabaseSynch> data = new ArrayList<>();

    public int statut;

    public ReponseModificationBaseLocale(final DatabaseSynch info, final int statut) {
        // A null batch is not added, so data can stay empty.
        if (info != null) data.add(info);
        this.statut = statut;
    }


    /**
     * @return true if all {@link DatabaseSynch} beans are empty
     */
    public boolean isEmpty() {
        // An empty list counts as empty; the first batch holding any record makes the result
        // false.
        for (final DatabaseSynch datum : data) if (!datum.isEmpty()) return false;
        return true;
    }

    @Override
    public String toString() {return "ReponseModificationBaseLocale{" + "data=" + data + ", statut=" + statut + '}';}
}
