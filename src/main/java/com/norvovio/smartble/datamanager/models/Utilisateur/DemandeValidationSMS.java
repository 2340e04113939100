/*
 * SMS validation request carrying the user, whose codeSMS field holds the code to check. It adds
 * only a tag and label.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class DemandeValidationSMS extends DemandeUtilisateur {

    public final static String TAG = "DemandeValidationSMS";

    public DemandeValidationSMS(Utilisateur utilisateur) {
        super(utilisateur);

    }

    @Override
    public String toString(){
        return "DemandeValidationSMS{" +
                "\nutilisateur=" + utilisateur +
                "\n}";
    }

}
