package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande de passage en mode DFU d'un périphérique BLE.
 */
public class DemandeDFUMode {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeDFUMode";
    /** Description du péripérique concerné */
    public PeriphBLE periphBLE; // Description du Périphérique concerné

    /**
     * Constructeur de la classe DemandeDFUMode.
     * @param periphBLE description du périphérique BLE concerné.
     */
    public DemandeDFUMode(PeriphBLE periphBLE) {
        // The peripheral to switch to DFU mode is kept by reference.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // This output stays on one line, unlike most of the other messages.
        return "DemandeDFUMode{" +
                "periphBLE=" + periphBLE +
                '}';
    }
}
