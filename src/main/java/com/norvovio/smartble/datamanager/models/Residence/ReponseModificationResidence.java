/*
 * Pairs a DemandeModificationResidence with the integer statut returned for it, so the answer can
 * be traced back to its request. toString prints both fields on separate lines.
 */
package com.norvovio.smartble.datamanager.models.Residence;

public class ReponseModificationResidence {
    public static final String TAG = ReponseModificationResidence.class.getSimpleName();

    public DemandeModificationResidence demande;
    public int statut;

    public ReponseModificationResidence(DemandeModificationResidence demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponseModificationResidence{")
                .append("\ndemande=").append(demande)
                .append("\n, statut=").append(statut)
                .append("\n}");
        return sb.toString();
    }
}
