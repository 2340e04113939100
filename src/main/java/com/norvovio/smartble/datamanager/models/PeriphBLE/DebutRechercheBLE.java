package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe renvoyée par la classe de comunication BLE au moment du debut d'une recherche d'appareil BLE
 */
public class DebutRechercheBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DebutRechercheBLE";
    /** Type d'application recherché. NUM_APP_ALL si aucun filtre par type d'appli. */
    public int numApp;// Type d'application recherché. NUM_APP_ALL si aucun filtre par type d'appli.
    /** Flag indiquant qu'il ne s'agit pas d'un véritable debut de recherche d'appareils BLE
     * mais la demande de redémarrer le  BLE */
    public boolean restartBLE = false;

    /** Constructeur de la classe DebutRechercheBLE:<br>
     *      Retour de l'acceptation de réponse à une requête de recherche d'un ou des appareils BLE
     */
    public DebutRechercheBLE() { // Constructeur de la classe DebutRechercheBLE:
        // With no argument the search is not filtered by application type; NUM_APP_ALL is 0xFF.
        this(PeriphBLE.NUM_APP_ALL);
    }

    /** Constructeur de la classe DebutRechercheBLE:<br>
     * Retour de l'acceptation de réponse à une requête de recherche d'un ou des appareils BLE
     * @param numApp type d'application recherché
     */
    public DebutRechercheBLE(int numApp) {
        // restartBLE is reset here even though its declaration already defaults to false, so this
        // constructor always means a real search.
        this.numApp = numApp;
        restartBLE = false;
    }

    /**
     * Constructeur de la classe DebutRechercheBLE:<br>
     * demande d'un restart de BLE.
     * @param restartBLE flag indiquant le passage par un restart du BLE
     */
    public DebutRechercheBLE(boolean restartBLE) {
        // A restart request never filters by application type, so numApp is forced to NUM_APP_ALL.
        numApp = PeriphBLE.NUM_APP_ALL;
        this.restartBLE = restartBLE;
    }

    @Override
    public String toString() {
        // Both fields are printed so a restart request can be told apart from a real search in the
        // log.
        return "DebutRechercheBLE{" +
                "numApp=" + numApp +
                ", restartBLE=" + restartBLE +
                '}';
    }
}
