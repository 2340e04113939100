package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande d'association à un périphérique BLE
 */
public class DemandeAssociationBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeAssociationBLE";
    /** Description du périphérique BLE concerné par la connexion */
    public PeriphBLE periphBLE; // Description du périphérique BLE concerné par la connexion

    /**
     * Constructeur de la classe DemandeAssociationBLE.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public DemandeAssociationBLE(PeriphBLE periphBLE) {
        // The peripheral description to associate is kept by reference; no copy is made.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // Only the peripheral is printed, over several lines.
        return "DemandeAssociationBLE{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }
}
