package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Information de progression de mise à jour du firmware.<br>
 * Instance renvoyée par la classe de communciation BLE durant une demande de mise à jour de firmware sur un Périphérique BLE
 */
public class ProgressionMAJFirmware {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ProgressionMAJFirmware";
    /** Description de la requête reçue */
    public DemandeMAJFirmware demande; // Description de la requête reçue
    /** Progression de mise à jour du firmware */
    public int progression;

    /** Constructeur de la classe ProgressionMAJFirmware.
     * @param demande empreinte de la demande associée à cette progression d'avancement firmware
     * @param progression progression de la mise à jour
     */
    public ProgressionMAJFirmware(DemandeMAJFirmware demande, int progression) {
        // progression is stored unchecked; no range is enforced on it here.
        this.demande = demande;
        this.progression = progression;
    }

    @Override
    public String toString() {
        return "ProgressionMAJFirmware{" +
                "demande=" + demande +
                ", progression=" + progression +
                '}';
    }
}
