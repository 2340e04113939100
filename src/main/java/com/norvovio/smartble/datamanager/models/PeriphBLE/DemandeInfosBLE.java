package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande d'informations complètes (version, ...)
 * sur la base de l'adress MAC mise en paramètres
 */
public class DemandeInfosBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeInfosBLE";
    /** Adress MAC du périphérique concerné au format "xx:xx:xx:xx:xx:xx" */
    public String mac; // Adress MAC du périphérique concerné au format "xx:xx:xx:xx:xx:xx"

    /**
     * Constructeur de la classe DemandeInfosBLE.
     * @param mac adress MAC du périphérique BLE concerné.
     */
    public DemandeInfosBLE(String mac) {
        // The MAC is stored unchecked; the expected format "xx:xx:xx:xx:xx:xx" is not checked
        // here.
        this.mac = mac;
    }

    @Override
    public String toString() {
        // The MAC is quoted so that an empty or space-padded value shows up in the log.
        return "DemandeInfosBLE{" +
                "\nmac='" + mac + '\'' +
                "\n}";
    }
}
