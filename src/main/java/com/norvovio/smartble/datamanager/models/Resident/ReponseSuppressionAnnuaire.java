/*
 * Pairs a directory-deletion request with an integer status, so the receiver can match the outcome
 * to the columns it asked to remove. Both values are stored as given.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class ReponseSuppressionAnnuaire {

    public final static String TAG = "ReponseSuppressionAnnuaire";

    public DemandeSuppressionAnnuaire demande;
    public int statut;

    public ReponseSuppressionAnnuaire(DemandeSuppressionAnnuaire demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseSuppressionAnnuaire{" +
                "\ndemande=" + demande +
                "\n, statut=" + statut +
                "\n}";
    }

}
