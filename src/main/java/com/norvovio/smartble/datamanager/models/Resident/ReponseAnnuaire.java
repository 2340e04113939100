/*
 * Returns the residents found for a DemandeAnnuaire, together with that request and a status.
 */
package com.norvovio.smartble.datamanager.models.Resident;

import java.util.ArrayList;
import java.util.List;

public class ReponseAnnuaire {

    public final static String TAG = "ReponseAnnuaire";

    public DemandeAnnuaire demande;
    public List<Resident> annuaire;
    public int statut;

    public ReponseAnnuaire(DemandeAnnuaire demande, List<Resident> annuaire, int statut) {
        this.demande = demande;
        // A null result list becomes an empty ArrayList, so callers can iterate annuaire without a
        // null check even when no residents came back.
        if(annuaire == null) annuaire = new ArrayList<>();
        this.annuaire = annuaire;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseAnnuaire{" +
                "\ndemande=" + demande +
                "\n, annuaire=" + annuaire +
                "\n, statut=" + statut +
                "\n}";
    }

}
