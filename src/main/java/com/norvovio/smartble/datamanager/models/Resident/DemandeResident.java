/*
 * Wraps one Resident as the subject of a resident request. It stores the reference as given and
 * prints it on one line.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class DemandeResident {

    public final static String TAG = "DemandeResident";

    public Resident resident;

    public DemandeResident(Resident resident) {
        this.resident = resident;
    }

    @Override
    public String toString() {
        return "DemandeResident{" +
                "resident=" + resident +
                '}';
    }

}
