package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Réponse à la requête de connexion d'un périphérique BLE
 */
public class ReponseConnexionBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseConnexionBLE";
    /** Description de la requête reçue */
    public DemandeConnexionBLE demande;
    /** Description du périphérique BLE concerné */
    public PeriphBLE periphBLE;
    /**
     * Statut de la connexion
     */
    public int statut;

    /** Constructeur de la classe ReponseConnexionBLE
     * @param demande empreinte de la demande associée à cette réponse
     * @param periphBLE description du périphérique BLE concerné
     * @param statut statut de la réponse
     */
    public ReponseConnexionBLE(DemandeConnexionBLE demande, PeriphBLE periphBLE, int statut) {
        // The request is kept so that the response can be matched back to its connection request.
        this.demande = demande;
        this.periphBLE = periphBLE;
        // The meaning of statut values is not defined in this class.
        this.statut = statut;
    }

    @Override
    public String toString() {
        // The request is left out of the printed output; only the peripheral and the status are
        // logged.
        return "ReponseConnexionBLE{" +
                "\n, periphBLE=" + periphBLE +
                "\n, statut=" + statut +
                "\n}";
    }
}
