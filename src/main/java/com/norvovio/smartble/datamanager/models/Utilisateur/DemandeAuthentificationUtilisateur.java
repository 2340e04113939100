/*
 * Login request carrying the user whose credentials are to be checked. It adds only its own tag
 * and toString label to DemandeUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeAuthentificationUtilisateur extends DemandeUtilisateur {

    public final static String TAG = "DemandeAuthentificationUtilisateur";

    public DemandeAuthentificationUtilisateur(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeAuthentificationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
