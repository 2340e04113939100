package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe informant d'une identification de périphérique BLE. Retour inclut la description du périphérique.
 */
public class IdentificationBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "IdentificationBLE";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du péripérique concerné par la connexion

    /**
     * Constructeur de la classe IdentificationBLE.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public IdentificationBLE(PeriphBLE periphBLE) {
        // The peripheral description is returned by reference when the peripheral is identified.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // Only the peripheral is printed, over several lines.
        return "IdentificationBLE{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }
}
