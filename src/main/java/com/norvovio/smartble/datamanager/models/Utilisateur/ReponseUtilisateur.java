/*
 * Base class for the user replies shown here. It holds the user the reply concerns and an integer
 * status, both stored as given.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseUtilisateur {

    public final static String TAG = "ReponseUtilisateur";

    public Utilisateur utilisateur;
    public int statut;

    public ReponseUtilisateur(Utilisateur utilisateur, int statut) {
        this.utilisateur = utilisateur;
        this.statut = statut;
    }

    @Override
    public String toString(){
        return "ReponseUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n}";
    }

}
