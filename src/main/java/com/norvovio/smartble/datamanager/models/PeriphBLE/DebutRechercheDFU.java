package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe renvoyée par la classe de comunication BLE au moment du debut d'une recherche d'appareil en mode DFU
 */
public class DebutRechercheDFU {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DebutRechercheDFU";
    /** Type d'application recherché. NUM_APP_ALL si aucun filtre par type d'appli. */
    public int numApp;// Type d'application recherché. NUM_APP_ALL si aucun filtre par type d'appli.
    /** Adresse MAC de l'appareil en mode DFU */
    public String dfuMac;

    /** Constructeur de la classe DebutRechercheDFU
     */
    public DebutRechercheDFU() { // Constructeur de la classe DebutRechercheDFU
    }

    /** Constructeur de la classe DebutRechercheDFU
     * @param numApp type d'application recherché
     * @param dfuMac adresse MAC de l'appareil en mode DFU
     */
    public DebutRechercheDFU(int numApp, String dfuMac) {
        // Both values are kept as given; with the no-argument constructor numApp stays 0 and
        // dfuMac stays null.
        this.numApp = numApp;
        this.dfuMac = dfuMac;
    }

    @Override
    public String toString() {
        // The label printed here is "DebutRechercheBLE", and no separator is placed between the
        // two fields.
        return "DebutRechercheBLE{" +
                "numApp=" + numApp +
                "dfuMac=" + dfuMac +
                '}';
    }
}
