/*
 * Pairs a DemandeVerificationIntegriteBdd request with a status code, so the reply keeps the
 * request's user and context.
 */
package com.norvovio.smartble.datamanager.models.cloud;

public class ReponseVerificationIntegriteBdd {

    public static final String TAG = "ReponseVerificationIntegriteBdd";
    public DemandeVerificationIntegriteBdd demande;
    public int statut;

    public ReponseVerificationIntegriteBdd(DemandeVerificationIntegriteBdd demande, int statut) {
        this.demande = demande;
        this.statut = statut;
    }
}
