/*
 * Base class for every user request shown here. It holds one Utilisateur reference that subclasses
 * set through this constructor and print in their toString.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeUtilisateur {

    public final static String TAG = "DemandeUtilisateur";

    public Utilisateur utilisateur;

    public DemandeUtilisateur(Utilisateur utilisateur) {
        this.utilisateur = utilisateur;

    }

    @Override
    public String toString(){
        return "DemandeUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
