/*
 * Returns the residents found for a DemandeResident, together with that request and an integer
 * status.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import java.util.List;

public class ReponseResident {

    public final static String TAG = "ReponseResident";

    public DemandeResident demande;
    public List<Resident> residents;
    public int statut;

    public ReponseResident(DemandeResident demande, List<Resident> residents, int statut) {
        this.demande = demande;
        // Unlike ReponseAnnuaire, this constructor does not replace null, so a null residents list
        // stays null and callers must check it.
        this.residents = residents;
        this.statut = statut;
    }

    @Override
    public String toString() {
        return "ReponseResident{" +
                "demande=" + demande +
                ", residents=" + residents +
                ", statut=" + statut +
                '}';
    }

}
