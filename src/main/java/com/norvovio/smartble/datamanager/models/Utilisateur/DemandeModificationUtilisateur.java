/*
 * User-modification request carrying the updated user. It adds only its own tag and toString label
 * to DemandeUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeModificationUtilisateur extends DemandeUtilisateur {

    public final static String TAG = "DemandeModificationUtilisateur";

    public DemandeModificationUtilisateur(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeModificationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
