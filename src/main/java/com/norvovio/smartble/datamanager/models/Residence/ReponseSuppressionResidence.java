/*
 * Pairs a DemandeSuppressionResidence with the integer statut of the deletion, keeping the request
 * for matching. toString prints both fields on separate lines.
 */
package com.norvovio.smartble.datamanager.models.Residence;

public class ReponseSuppressionResidence {
    public static final String TAG = ReponseSuppressionResidence.class.getSimpleName();

    public DemandeSuppressionResidence demande;
    public int statut;

    public ReponseSuppressionResidence(DemandeSuppressionResidence demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponseSuppressionResidence{")
                .append("\ndemande=").append(demande)
                .append("\n, statut=").append(statut)
                .append("\n}");
        return sb.toString();
    }
}
