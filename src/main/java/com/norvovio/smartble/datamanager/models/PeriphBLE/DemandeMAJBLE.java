package com.norvovio.smartble.datamanager.models.PeriphBLE;

/**
 * Classe de demande de mise à jour des infos BLE de la liste des associations déjà faites.
 */
public class DemandeMAJBLE {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "DemandeMAJBLE";
    /** Description du périphérique BLE (numApp nécessaire pour la connexion BLE).<br>
     * A null si une MAj complète de tous les périphériques BLE est demandée. */
    public PeriphBLE pBLE; // null pour mise à jour sur tous les périphériques BLE

    /** Constructeur de la classe DemandeMAJBLE.
     * @param  pBLE Description du périphérique BLE.<br>
     *             null si une MAj complète de tous les périphériques BLE est demandée.
     * */
    public DemandeMAJBLE(PeriphBLE pBLE) {
        // A null pBLE requests an update of every associated peripheral; a non-null one targets a
        // single peripheral.
        this.pBLE = pBLE;
    }

    @Override
    public String toString() {
        // A null pBLE prints as "null", which marks the full-update case.
        return "DemandeMAJBLE{" +
                "pBLE =" + pBLE +
                '}';
    }
}
