/*
 * Pairs an add-to-directory request with an integer status, so the receiver can match the result
 * to the request that produced it. Both values are stored as given.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class ReponseAjoutAnnuaire {

    public final static String TAG = "ReponseAjoutAnnuaire";

    public DemandeAjoutAnnuaire demande;
    public int statut;

    public ReponseAjoutAnnuaire(DemandeAjoutAnnuaire demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseAjoutAnnuaire{" +
                "\ndemande=" + demande +
                "\n, statut=" + statut +
                "\n}";
    }

}
