/*
 * Reports the outcome of a platine deletion as an integer statut next to the
 * DemandeSuppressionPlatine it answers. No statut values are defined here, so their meaning is set
 * by whoever builds the response.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

public class ReponseSuppressionPlatine {
    public static final String TAG = ReponseSuppressionPlatine.class.getSimpleName();

    public DemandeSuppressionPlatine demande;
    public int statut;

    public ReponseSuppressionPlatine(DemandeSuppressionPlatine demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponseSuppressionPlatine{")
                .append("\ndemande=").append(demande)
                .append("\n, statut=").append(statut)
                .append("\n}");
        return sb.toString();
    }
}
