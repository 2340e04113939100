/*
 * Answers a DemandeModificationPlatine by keeping the request together with an integer statut and
 * an ecritureAnnuaire flag, so a receiver can match the result to what was asked. toString nests
 * the request's multi-line text inside its own.
 */
package com.norvovio.smartble.datamanager.models.Platine2Voice;

public class ReponseModificationPlatine {
    public static final String TAG = ReponseModificationPlatine.class.getSimpleName();

    public DemandeModificationPlatine demande;
    public int statut;
    public boolean ecritureAnnuaire;

    public ReponseModificationPlatine(DemandeModificationPlatine demande, int statut, boolean ecritureAnnuaire) {
        this.demande = demande;
        this.statut = statut;
        this.ecritureAnnuaire = ecritureAnnuaire;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReponseModificationPlatine{")
                .append("\ndemande=").append(demande)
                .append("\n, statut=").append(statut)
                .append("\n, ecritureAnnuaire=").append(Boolean.toString(ecritureAnnuaire))
                .append("\n}");
        return sb.toString();
    }
}
