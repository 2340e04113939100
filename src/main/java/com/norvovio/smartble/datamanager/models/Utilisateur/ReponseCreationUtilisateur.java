/*
 * Account-creation reply pairing the resulting user with an integer status. It adds only its own
 * tag and toString label to ReponseUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseCreationUtilisateur extends ReponseUtilisateur {

    public final static String TAG = "ReponseCreationUtilisateur";

    public ReponseCreationUtilisateur(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);

    }

    @Override
    public String toString(){
        return "ReponseCreationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
