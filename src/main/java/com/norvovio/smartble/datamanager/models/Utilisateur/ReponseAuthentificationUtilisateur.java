package com.norvovio.smartble.datamanager.models.Utilisateur;

/**
 * Reply to an authentication request, with the user and the status code.
 */
public class ReponseAuthentificationUtilisateur extends ReponseUtilisateur {

    public final static String TAG = "ReponseAuthentificationUtilisateur";

    /**
     * The user of the login request that this reply answers. A failed login answers with that
     * user itself; a successful one with the server's user.
     */
    public Utilisateur utilisateurDemande;

    public ReponseAuthentificationUtilisateur(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);
        this.utilisateurDemande = utilisateur;
    }

    @Override
    public String toString(){
        return "ReponseAuthentificationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
