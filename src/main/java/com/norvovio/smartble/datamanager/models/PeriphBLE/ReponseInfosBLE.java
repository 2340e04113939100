package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Réponse à la requête d'informations BLE d'un périphérique : adress MAC, numéro d'application, version logicielle et date de ladite version.
 */
public class ReponseInfosBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseInfosBLE";
    /** Description de la requête reçue */
    public DemandeInfosBLE demande; // Description de la requête reçue
    /** Description du Périphérique Concerné */
    public PeriphBLE periphBLE; // Description du Périphérique Concerné
    /** Statut de la réponse */
    public int statut; // Statut de la réponse

    /** Constructeur de la classe ReponseInfosBLE.
     * @param demande empreinte de la demande associée à cette réponse
     * @param periphBLE empreinte du périphérique concernée
     * @param statut statut de la réponse
     */
    public ReponseInfosBLE(DemandeInfosBLE demande, PeriphBLE periphBLE, int statut) { // Constructeur de la classe ReponseInfosBLE
        // The request is kept, so the MAC that was asked for remains available even if periphBLE
        // carries different data.
        this.demande = demande;
        this.periphBLE = periphBLE;
        // The meaning of statut values is not defined in this class.
        this.statut = statut;
    }

    @Override
    public String toString() {
        // Unlike the other responses, the request is included in the printed output.
        return "ReponseInfosBLE{" +
                "\ndemande=" + demande +
                "\n, periphBLE=" + periphBLE +
                "\n, statut=" + statut +
                "\n}";
    }
}
