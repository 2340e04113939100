/*
 * Pairs a resident-modification request with an integer status, so the receiver can match the
 * outcome to the change that produced it. Both values are stored as given.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class ReponseModificationResident {

    public final static String TAG = "ReponseModificationResident";

    public DemandeModificationResident demande;
    public int statut;

    public ReponseModificationResident(DemandeModificationResident demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseModificationResident{" +
                "\ndemande=" + demande +
                "\n, statut=" + statut +
                "\n}";
    }

}
