/*
 * Pairs a batch-add request with an integer status, so the receiver can match the result to the
 * request that produced it. Both values are stored as given.
 */
package com.norvovio.smartble.datamanager.models.Resident;

public class ReponseAjoutLotResidents {

    public final static String TAG = "ReponseAjoutLotResidents";

    public DemandeAjoutLotResidents demande;
    public int statut;

    public ReponseAjoutLotResidents(DemandeAjoutLotResidents demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString() {
        return "ReponseAjoutLotResidents{" +
                "demande=" + demande +
                ", statut=" + statut +
                '}';
    }

}
