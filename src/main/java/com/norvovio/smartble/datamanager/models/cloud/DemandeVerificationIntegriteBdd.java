package com.norvovio.smartble.datamanager.models.cloud;

import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;

public class DemandeVerificationIntegriteBdd {
    /**
     * Values for the context field; other ints are not rejected here.
     */
    public static final int CONTEXT_LOGIN = 1;
    public static final int CONTEXT_NEW_ACCOUNT = 2;
    public static final String TAG = "DemandeVerificationIntegriteBdd";

    public Utilisateur utilisateur;
    public int context;
    /**
     * The user of the login request that this check follows, to which the login reply answers.
     */
    public Utilisateur utilisateurDemande;

    public DemandeVerificationIntegriteBdd(Utilisateur utilisateur, int context) {
        this.utilisateur = utilisateur;
        this.context = context;
    }
}
