/*
 * Test reply pairing a user with an integer status. It adds only its own tag and toString label to
 * ReponseUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseTestUtilisateur extends ReponseUtilisateur {

    public final static String TAG = "ReponseTestUtilisateur";

    public ReponseTestUtilisateur(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);

    }

    @Override
    public String toString(){
        return "ReponseTestUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
