/*
 * Wraps the one Resident whose changes are to be applied. The reference is stored as given, and
 * toString prints it between line breaks.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class DemandeModificationResident {

    public final static String TAG = "DemandeModificationResident";

    public Resident resident;

    public DemandeModificationResident(Resident resident) {
        this.resident = resident;
    }

    @Override
    public String toString(){
        return "DemandeModificationResident{" +
                "\nresident=" + resident +
                "\n}";
    }

}
