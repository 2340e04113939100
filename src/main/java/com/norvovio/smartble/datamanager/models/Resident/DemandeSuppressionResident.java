/*
 * Wraps the one Resident to be deleted. The reference is stored as given, and toString prints it
 * between line breaks.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class DemandeSuppressionResident {

    public final static String TAG = "DemandeSuppressionResident";

    public Resident resident;

    public DemandeSuppressionResident(Resident resident) {
        this.resident = resident;
    }

    @Override
    public String toString(){
        return "DemandeSuppressionResident{" +
                "\nresident=" + resident +
                "\n}";
    }

}
