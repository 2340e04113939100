/*
 * Reply message holding a list of DatabaseSynch batches, a status code and an idOnly flag. The
 * list is created empty with the object, and the constructors only append to it.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReponseModificationBaseDistante {

    public static final String TAG = "ReponseModificationBaseDistante";

    public List<DatabaseSynch> data = new ArrayList<>();

    public int statut;

    public boolean idOnly = false;



    public ReponseModificationBaseDistante(final DatabaseSynch info, final int statut) {
        // A null batch is skipped, which leaves the list empty.
        if (info != null) data.add(info);
        this.statut = statut;
    }

    public ReponseModificationBaseDistante(final DatabaseSynch[] info, final int statut, final boolean idOnly) {
        // The cast selects the single-batch constructor with null, so it only sets statut before
        // this one sets idOnly and appends the array.
        this((DatabaseSynch) null, statut);
        this.idOnly = idOnly;
        Collections.addAll(data, info);
    }

    /**
     * idOnly defaults to false.
     */
    public ReponseModificationBaseDistante(final DatabaseSynch[] info, final int statut) {
        this(info, statut, false);
    }


    @Override
    public String toString() {return "ReponseModificationBaseDistante{" + "data=" + data + ", statut=" + statut + ", idOnly=" + idOnly + '}';}
}
