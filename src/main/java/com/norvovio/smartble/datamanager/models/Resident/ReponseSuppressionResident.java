/*
 * Pairs a resident-deletion request with an integer status, so the receiver can match the outcome
 * to the resident it asked to remove. Both values are stored as given.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class ReponseSuppressionResident {

    public final static String TAG = "ReponseSuppressionResident";

    public DemandeSuppressionResident demande;
    public int statut;

    public ReponseSuppressionResident(DemandeSuppressionResident demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseSuppressionResident{" +
                "\ndemande=" + demande +
                "\n, statut=" + statut +
                "\n}";
    }

}
