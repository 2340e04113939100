/*
 * Wraps a list of DatabaseSynch batches in one message and reports whether any batch in it carries
 * records.
 */
package com.norvovio.smartble.datamanager.models.cloud;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class AnnuleInsertionBaseDistante {
    @JsonIgnore
    public static final String TAG = "AnnuleInsertionBaseDistante";

    public List<DatabaseSynch> data;

    public AnnuleInsertionBaseDistante(final List<DatabaseSynch> data) { this.data = data; }

    /**
     * A null list, an empty list, or one holding only null or empty batches all count as empty;
     * one non-empty batch returns false.
     */
    public boolean isEmpty() {
        if (data == null) return true;
        for (DatabaseSynch datum : data) if (datum != null && !datum.isEmpty()) return false;
        return true;
    }

    @Override
    public String toString() {return "AnnuleInsertionBaseDistante{" + "data=" + data + '}';}
}
