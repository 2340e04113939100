package com.norvovio.smartble.datamanager.models.PeriphBLE;

import android.net.Uri;

/**
 * Classe de demande de mise à jour de firmware identifiée sur
 * un Péripérique BLE mise en paramètre
 */
public class DemandeMAJFirmware {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeMAJFirmware";
    /** Description du périphérique BLE concerné (permet de récupérer l'adress MAC) */
    public PeriphBLE periphBLE; // Description du périphérique BLE concerné
    /** Type d'application concerné */
    public int numApp ;
    /** URI de fichier de firmware obtenu grâce à une ACTION_OPEN_DOCUMENT d'un intent */
    public Uri fichierFirmware; // URI de fichier de firmware obtenu grâce à une ACTION_OPEN_DOCUMENT d'un intent

    /**
     * Constructeur de la classe DemandeMAJFirmware.
     * @param periphBLE description du périphérique BLE concerné (permet de récupérer l'adress MAC).
     * @param numApp Type d'application concerné.
     * @param fichierFirmware URI de fichier de firmware obtenu grâce à une ACTION_OPEN_DOCUMENT d'un intent.
     */
    public DemandeMAJFirmware(PeriphBLE periphBLE, int numApp, Uri fichierFirmware) {
        // The peripheral gives the MAC of the device to flash.
        this.periphBLE = periphBLE;
        // numApp is passed separately from periphBLE.numApp, and both are kept as given.
        this.numApp = numApp;
        // The Uri is kept as given; the file itself is neither opened nor checked here.
        this.fichierFirmware = fichierFirmware;
    }

    @Override
    public String toString() {
        // The Uri is printed in quotes so that a null or empty value is visible.
        return "DemandeMAJFirmware{" +
                "periphBLE=" + periphBLE +
                ", numApp=" + numApp +
                ", fichierFirmware='" + fichierFirmware + '\'' +
                '}';
    }
}
