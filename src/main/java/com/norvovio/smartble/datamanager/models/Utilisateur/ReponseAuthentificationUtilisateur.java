package com.norvovio.smartble.datamanager.models.Utilisateur;

/**
 * Reply to an authentication request, with the user and the status code.
 */
public class ReponseAuthentificationUtilisateur extends ReponseUtilisateur {

    public final static String TAG = "ReponseAuthentificationUtilisateur";

    public ReponseAuthentificationUtilisateur(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);

    }

    @Override
    public String toString(){
        return "ReponseAuthentificationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
