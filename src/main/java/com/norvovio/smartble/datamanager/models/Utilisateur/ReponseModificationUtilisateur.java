/*
 * User-modification reply that also keeps the original request, so the receiver can compare the
 * requested user with the returned one.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class ReponseModificationUtilisateur extends ReponseUtilisateur {

    public final static String TAG = "ReponseModificationUtilisateur";

    public DemandeModificationUtilisateur demande;

    public ReponseModificationUtilisateur(DemandeModificationUtilisateur demande, Utilisateur utilisateur, int statut) {
        super(utilisateur, statut);
        // The request is stored after super has set the user and status. A null request is kept as
        // null.
        this.demande = demande;

    }

    @Override
    public String toString(){
        return "ReponseModificationUtilisateur{" +
                "\nutilisateur=" + utilisateur +
                "\n, statut=" + statut +
                "\n, demande=" + demande +
                "\n}";
    }

}
