/*
 * Account-creation request carrying the user to create. It adds only its own tag and toString
 * label to DemandeUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeCreationUtilisateur extends DemandeUtilisateur {

    public final static String TAG = "DemandeCreationUtilisateur";

    public DemandeCreationUtilisateur(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeCreationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
