/*
 * New-password request carrying the user concerned. It adds only its own tag and toString label to
 * DemandeUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeEnvoiNouveauMotDePasse extends DemandeUtilisateur {

    public final static String TAG = "DemandeEnvoiNouveauMotDePasse";

    public DemandeEnvoiNouveauMotDePasse(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeEnvoiNouveauMotDePasse{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
