/*
 * Answers a DemandePlatine with a list of Platine objects and an integer statut, keeping the
 * request for matching. The list is stored as given, with no copy and no null check. toString
 * prints it through List.toString, which calls each Platine's toString.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

import java.util.List;

public class ReponsePlatine {
    public static final String TAG = ReponsePlatine.class.getSimpleName();

    public DemandePlatine demande;
    public List<Platine> platines;
    public int statut;

    public ReponsePlatine(DemandePlatine demande, List<Platine> platines, int statut) {
        this.demande = demande;
        this.platines = platines;
        this.statut = statut;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponsePlatine{")
                .append("\ndemande=").append(demande)
                .append("\n, platines=").append(platines)
                .append("\n, statut=").append(statut)
                .append("\n}");
        return sb.toString();
    }
}
