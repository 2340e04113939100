package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande de synchronisation des données du périphérique vers le smartphone.
 */
public class DemandeSynchroPeriphSmartphone {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeSynchroPeriphSmartphone";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du Périphérique concerné

    /**
     * Constructeur de la classe DemandeSynchroPeriphSmartphone.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public DemandeSynchroPeriphSmartphone(PeriphBLE periphBLE) {
        // The peripheral whose data is copied to the smartphone is kept by reference.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // Only the peripheral is printed, over several lines.
        return "DemandeSynchroPeriphSmartphone{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }
}
