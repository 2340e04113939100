package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe renvoyée par la classe de comunication BLE au moment du debut d'une echange de communication sur une connexion BLE
 */
public class DebutComsBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DebutComsBLE";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du péripérique concerné par la connexion

    /**
     * Constructeur de la classe DebutComsBLE.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     */
    public DebutComsBLE(PeriphBLE periphBLE) {
        // The reference is stored as given, so later changes to the peripheral's flags are seen
        // through this message.
        this.periphBLE = periphBLE;
    }

    @Override
    public String toString() {
        // The output spans several lines because the peripheral's own toString is multi-line.
        return "DebutComsBLE{" +
                "\nperiphBLE=" + periphBLE +
                "\n}";
    }
}
