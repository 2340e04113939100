package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe renvoyée par la classe de comunication BLE à la fin d'une recherche d'appareil BLE
 */
public class FinRechercheBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "FinRechercheBLE";
    /** Instance de la classe DebutRechercheBLE correspondant à la demande de recherche initiale */
    public DebutRechercheBLE debutRechercheBLE;

    /** Constructeur de la classe FinRechercheBLE:<br>
     * Information de fin de recherche de l'appareil BLE
     */
    public FinRechercheBLE(DebutRechercheBLE debutRechercheBLE) {
        // The search request object is passed back unchanged, so the listener can read numApp and
        // restartBLE from it.
        this.debutRechercheBLE = debutRechercheBLE;
    }

    @Override
    public String toString() {
        // The nested search request is printed through its own toString.
        return "FinRechercheBLE{" +
                "\ndebutRechercheBLE=" + debutRechercheBLE +
                "\n}";
    }
}
