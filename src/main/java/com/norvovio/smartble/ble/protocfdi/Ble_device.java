/*
 * Holds one discovered BLE peripheral with its GATT handle, its transmit and receive
 * characteristics and its parsed advertising record, and tracks how far the connection has
 * progressed through the state enum. Callers fill these public fields while connecting.
 * setDisconnected clears the link fields, and sendData writes only while both the GATT handle and
 * the transmit characteristic are set.
 */
package com.norvovio.smartble.ble.protocfdi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

public

class Ble_device {

    // Bluetooth ************************************
    public enum state { RENEW,                          // Start Scan Discovery
                        DISCOVER,                       // Device Discovered
                        GATT_CONNECT_REQUEST,           // Gatt connect in Progress
                        GATT_CONNECTED,                 // Gatt connected
                        ERROR_CONNECT_GATT,             // Connection Error Gatt not pair  Mode
                        GATT_SERVICE_SEARCH,            // Discovering Gatt Service
                        GATT_SERVICE_FOUND,             // Gatt Service Discovered prêt pour emission $Address
                        GATT_DISCONNECT_REQUEST,        // Gatt disconnect request
                        GATT_DISCONNECTED               // Gatt disconnected ready to discover
    }

    public BluetoothDevice mDevice = null;
    /**
     * A new instance starts in DISCOVER rather than RENEW, and the constructor sets the same value
     * again.
     */
    public state currentState = state.DISCOVER;

    public BluetoothGattCharacteristic mTx = null;
    public BluetoothGattCharacteristic mRx = null;
    public BluetoothGatt bluetoothGatt = null;   // gatt use in connection

    public com.norvovio.smartble.ble.protocfdi.FdiDeviceInformation fdiRecord = null;

    // callback
    public BluetoothGattCallback mCallback = null;

    public Ble_device(BluetoothDevice deviceHardware) {
        mDevice = deviceHardware;
        currentState = state.DISCOVER;
    }

    /**
     * Drops the GATT handle and both characteristics, so later sendData calls return false until a
     * new connection sets them. mDevice, fdiRecord and mCallback are kept.
     */
    public void setDisconnected() {
        currentState = state.GATT_DISCONNECTED;
        mTx = null;
        mRx = null;
        bluetoothGatt = null;
    }

    /**
     * Writes without response, so true only means BluetoothGatt accepted the write, not that the
     * peripheral received it. The method returns false when there is no GATT handle or no transmit
     * characteristic.
     */
    public boolean sendData(byte[] data) {
        boolean result = false;
        if ((bluetoothGatt != null) && (mTx != null)) {
            mTx.setValue(data);
            mTx.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            result = bluetoothGatt.writeCharacteristic(mTx);
        }
        return result;
    }

    @Override
    public String toString() {
        return "Ble_device{" +
                "mDevice=" + mDevice +
                ", currentState=" + currentState +
                ", mTx=" + mTx +
                ", mRx=" + mRx +
                ", bluetoothGatt=" + bluetoothGatt +
                ", fdiRecord=" + fdiRecord +
                ", mCallback=" + mCallback +
                '}';
    }
}
