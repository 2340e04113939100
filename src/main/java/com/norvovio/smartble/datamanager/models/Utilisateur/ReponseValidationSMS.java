/*
 * SMS validation reply pairing the user with an integer status. It adds only its own tag and
 * toString label to ReponseUtilisateur.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseValidationSMS extends ReponseUtilisateur {

    public final static String TAG = "ReponseValidationSMS";

    public ReponseValidationSMS(Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);

    }

    @Override
    public String toString(){
        return "ReponseValidationSMS{" +
                "\nutilisateur=" + utilisateur +
                ",\n, statut=" + statut +
                "\n}";
    }

}
