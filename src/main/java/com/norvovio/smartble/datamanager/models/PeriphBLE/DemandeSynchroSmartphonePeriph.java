package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande de synchronisation des données du smartphone vers le périphérique.
 */
public class DemandeSynchroSmartphonePeriph {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeSynchroSmartphonePeriph";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du Périphérique concerné

    /**
     * Constructeur de la classe DemandeSynchroSmartphonePeriph.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public DemandeSynchroSmartphonePeriph(PeriphBLE periphBLE) {
        // The peripheral that receives the smartphone's data is kept by reference.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // Only the peripheral is printed, over several lines.
        return "DemandeSynchroSmartphonePeriph{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }
}
