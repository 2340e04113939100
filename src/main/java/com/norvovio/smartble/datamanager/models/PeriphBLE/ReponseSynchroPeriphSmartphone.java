package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Réponse à la requête de synchronisation des données Périphérique vers Smartphone d'un périphérique  BLE identifié
 */
public class ReponseSynchroPeriphSmartphone {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseSynchroPeriphSmartphone";
    /** Description de la requête reçue */
    public DemandeSynchroPeriphSmartphone demande; // Description de la requête reçue
    /** Description du Périphérique Concerné */
    public PeriphBLE periphBLE; // Description du Périphérique Concerné
    /** Statut de la requête */
    public int statut; // Statut de la requête

    /** Constructeur de la classe ReponseSynchroPeriphSmartphone.
     * @param demande empreinte de la demande associée à cette réponse
     * @param periphBLE description du périphérique concerné
     * @param statut statut de la demande associée à cette réponse
     */
    public ReponseSynchroPeriphSmartphone(DemandeSynchroPeriphSmartphone demande, PeriphBLE periphBLE, int statut) {
        // The request is kept so that the response can be matched back to its synchronisation
        // request.
        this.demande = demande;
        this.periphBLE = periphBLE;
        // The meaning of statut values is not defined in this class.
        this.statut = statut;
    }

    @Override
    public String toString() {
        // The request is left out of the printed output; only the peripheral and the status are
        // logged.
        return "ReponseSynchroPeriphSmartphone{" +
                "\n, periphBLE=" + periphBLE +
                "\n, statut=" + statut +
                "\n}";
    }
}
