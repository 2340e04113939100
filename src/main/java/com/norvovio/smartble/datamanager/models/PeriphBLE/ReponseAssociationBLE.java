package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Réponse à la requête d'association d'un périphérique BLE
 */
public class ReponseAssociationBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseAssociationBLE";
    /** Description de la requête reçue */
    public DemandeAssociationBLE demande; // Description de la requête reçue
    /** Description du Périphérique Concerné */
    public PeriphBLE periphBLE; // Description du Périphérique Concerné
    /** Statut de la réponse d'association */
    public int statut; // Statut de la réponse d'association

    /** Constructeur de la classe ReponseAssociationBLE
     * @param demande empreinte de la demande associée à cette réponse
     * @param periphBLE description du péripherique
     * @param statut statut de reponse BLE
     */
    public ReponseAssociationBLE(DemandeAssociationBLE demande, PeriphBLE periphBLE, int statut) {
        // The request is kept so that the response can be matched back to the request that
        // produced it.
        this.demande = demande;
        this.periphBLE = periphBLE;
        // The meaning of statut values is not defined in this class.
        this.statut = statut;
    }

    @Override
    public String toString() {
        // The request is left out of the printed output; only the peripheral and the status are
        // logged.
        return "ReponseAssociationBLE{" +
                "\n, periphBLE=" + periphBLE +
                "\n, statut=" + statut +
                "\n}";
    }
}
