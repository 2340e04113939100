/*
 * New-password reply pairing the user concerned with an integer status. It adds only its own tag
 * and toString label to ReponseUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseEnvoiNouveauMotDePasse extends ReponseUtilisateur {

    public final static String TAG = "ReponseEnvoiNouveauMotDePasse";

    public ReponseEnvoiNouveauMotDePasse(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);

    }

    @Override
    public String toString(){
        return "ReponseEnvoiNouveauMotDePasse{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
