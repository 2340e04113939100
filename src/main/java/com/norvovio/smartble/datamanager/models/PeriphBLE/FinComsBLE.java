package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe renvoyée par la classe de comunication BLE à la fin d'une echange de communication sur une connexion BLE
 */
public class FinComsBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "FinComsBLE";
    /** Description du péripérique concerné par la connexion */
    public PeriphBLE periphBLE; // Description du péripérique concerné par la connexion
    /** Résultat de l'échange (0 si pas d'erreur) */
    public int statut; // Résultat de l'échange (0 si pas d'erreur)

    /**
     * Constructeur de la classe FinComsBLE.
     * @param periphBLE description du périphérique BLE concerné par la connexion.
     * @param statut résultat de l'échange
     */
    public FinComsBLE(PeriphBLE periphBLE, int statut) {
        // A statut of 0 means the exchange finished without error; any other value is an error
        // result.
        this.periphBLE = periphBLE;
        this.statut = statut;
    }

    @Override
    public String toString() {
        // The peripheral is printed first, followed by the status on its own line.
        return "FinComsBLE{" +
                "periphBLE=" + periphBLE +
                "\n, statut=" + statut +
                "\n}";
    }
}
