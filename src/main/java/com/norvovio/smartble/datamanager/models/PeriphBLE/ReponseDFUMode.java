package com.norvovio.smartble.datamanager.models.PeriphBLE;

import android.bluetooth.BluetoothDevice;

/**
 * Réponse à la requête de passage en mode DFU d'un périphérique BLE
 */
public class ReponseDFUMode {

    /** Tag identifiant de la classe dans le logcat */
    public static final String TAG = "ReponseDFUMode";
    /** Périphérique BLE passé en mode DFU */
    public BluetoothDevice mBluetoothDevice; // Description du Périphérique BLE passé temportairement en mode DFU

    /** Constructeur de la classe ReponseDFUMode.
     * @param mBluetoothDevice périphérique BLE passé en mode DFU
     */
    public ReponseDFUMode(BluetoothDevice mBluetoothDevice) {
        // Holds the platform BluetoothDevice rather than a PeriphBLE, because the device is now
        // running in DFU mode.
        this.mBluetoothDevice = mBluetoothDevice;
    }

    @Override
    public String toString() {
        // The output relies on BluetoothDevice.toString.
        return "ReponseDFUMode{" +
                "mBluetoothDevice = " + mBluetoothDevice +
                '}';
    }
}
