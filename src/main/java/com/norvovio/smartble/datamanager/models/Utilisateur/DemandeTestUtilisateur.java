/*
 * Test request carrying a user. It adds only its own tag and toString label to DemandeUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeTestUtilisateur extends DemandeUtilisateur {

    public final static String TAG = "DemandeTestUtilisateur";

    public DemandeTestUtilisateur(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeTestUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
