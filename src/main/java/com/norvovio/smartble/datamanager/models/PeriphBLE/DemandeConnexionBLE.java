package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande de connexion à un périphérique BLE
 */
public class DemandeConnexionBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeConnexionBLE";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du péripérique concerné par la connexion

    /**
     * Constructeur de la classe DemandeConnexionBLE.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public DemandeConnexionBLE(PeriphBLE periphBLE) {
        // The peripheral description is kept by reference, so the connection target is the
        // caller's object.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // Only the peripheral is printed, over several lines.
        return "DemandeConnexionBLE{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }

}
