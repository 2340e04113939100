package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Réponse à la requête de mise à jour de firmware d'un périphérique BLE
 */
public class ReponseMAJFirmware {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseMAJFirmware";
     /** Description de la requête reçue */
    public DemandeMAJFirmware demande; // Description de la requête reçue
    /** Statut de la mise à jour de firmware */
    public int statut; // Statut de la mise à jour de firmware

    /** Constructeur de la classe ReponseMAJFirmware.
     * @param demande empreinte de la demande associée à cette réponse
     * @param statut statut de la mise à jour de firmware
     */
    public ReponseMAJFirmware(DemandeMAJFirmware demande, int statut) {
        // The request carries the peripheral, numApp and file Uri, so those are not repeated in
        // this class.
        this.demande = demande;
        this.statut = statut;
    }

    @Override
    public String toString() {
        // The whole request is printed, including the firmware Uri.
        return "ReponseMAJFirmware{" +
                "demande=" + demande +
                ", statut=" + statut +
                '}';
    }
}
