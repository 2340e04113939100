/*
 * Answers a DemandeResidence with a list of Residence objects and an integer statut. The
 * three-argument constructor stores the list as given.
 */
package com.norvovio.smartble.datamanager.models.Residence;

import java.util.ArrayList;
import java.util.List;

public class ReponseResidence {
    public static final String TAG = ReponseResidence.class.getSimpleName();

    public DemandeResidence demande;
    public List<Residence> residences;
    public int statut;

    public ReponseResidence(DemandeResidence demande, List<Residence> residences, int statut) {
        this.demande = demande;
        this.residences = residences;
        this.statut = statut;
    }

    public ReponseResidence(DemandeResidence demande, int statut) {
        // This form supplies a new empty ArrayList, so residences is never null here and toString
        // shows [] when no list is given.
        this(demande, new ArrayList<Residence>(), statut);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponseResidence{")
                .append("\ndemande=").append(demande)
                .append("\n, residences=").append(residences)
                .append("\n, statut=").append(statut)
                .append("\n}");
        return sb.toString();
    }
}
