/*
 * Scans for Bluetooth Low Energy peripherals, connects to them and runs a serial-style data link
 * over a UART-like GATT service, through one process-wide instance obtained with getInstance.
 * start posts a scan to a background handler thread and schedules stopDiscover six seconds later;
 * the scan callback stores devices with valid advertising records in the shared address-keyed map
 * and reports them to the single listener. connect opens a GATT link with a fresh callback, which
 * starts service discovery and then stores the TX and RX characteristics, enables notifications
 * and moves the device to GATT_SERVICE_FOUND. send cuts data into 20-byte chunks in a per-address
 * queue that the write-completion callback drains one chunk at a time.
 */
package com.norvovio.smartble.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.Ble_device;
import com.norvovio.smartble.ble.protocfdi.FdiDeviceInformation;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.fenvodex.trames.ByteBufferLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BLE_functions {
    private final static String TAG = "BLE_functions";

    /**
     * Largest payload for one characteristic write, matching the default ATT MTU of 23 bytes minus
     * the 3-byte write header; send cuts anything longer into pieces of this size.
     */
    private final static int MAX_BLE_SEND_SIZE = 20;
    /**
     * onServicesDiscovered checks services in this order: Nordic UART, then FDI UART, then DFU.
     * The first one found supplies the TX and RX characteristics stored in the device's mTx and
     * mRx.
     */
    private final static UUID NORDIC_UART_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID NORDIC_TX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID NORDIC_RX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID FDI_UART_UUID = UUID.fromString("39300001-17EA-45AC-B7B1-3B36C4515478");
    private final static UUID FDI_TX_UUID = UUID.fromString("39300002-17EA-45AC-B7B1-3B36C4515478");
    private final static UUID FDI_RX_UUID = UUID.fromString("39300003-17EA-45AC-B7B1-3B36C4515478");
    /**
     * 16-bit service UUID FE59 written on the Bluetooth base UUID; when it is present the DFU
     * branch looks up the FDI TX and RX characteristics inside it.
     */
    private final static UUID NORDIC_DFU_UUID = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB");

    /**
     * Set once by getInstance, which stores the application context, so the static reference does
     * not hold an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static BLE_functions mSingletonBLEFunctions = null;

    /**
     * Every known peripheral, keyed by MAC address. The scan callback fills it, and every GATT
     * callback, the broadcast receiver and the public methods look devices up here. Events for an
     * address that is missing from it are ignored.
     */
    private static Map<String, Ble_device> mDeviceList = new ConcurrentHashMap<>();
    /**
     * Per-address write queue whose head is the chunk currently in flight. It is created empty
     * when a requested connection reaches STATE_CONNECTED, and send refuses data for an address
     * that has no queue.
     */
    private static Map<String,List<byte[]>> mMsgToSend = new ConcurrentHashMap<>();
    /**
     * Created once in getInstance; start and abort post scan and stop tasks to this single
     * background thread.
     */
    private static Handler sHandlerBackground;
    private static HandlerThread sHandlerThread;

    /**
     * Set by bleStart when a scan begins and cleared by stopDiscover; while it is set, a new
     * bleStart gives up without scanning.
     */
    private static boolean discoRunning = false;

    private Context mContext;

    /**
     * Cleared under mMutexRetry whenever a notification arrives.
     */
    private static boolean waitResponse = false;
    /**
     * Single static listener; each event helper checks it for null, so events raised before
     * setBLEeventListener are dropped.
     */
    private static bleEvent mListener = null;

    /**
     * Events may be raised on the background handler thread, a GATT callback thread, the broadcast
     * receiver or the caller's thread, depending on which path raises them.
     */
    public interface bleEvent {
        /**
         * Raised only by configureUartFDI, so it fires for the FDI UART and DFU paths but not when
         * the Nordic UART service is found.
         */
        void deviceConnected(String mac);
        /**
         * error is the raw status from onConnectionStateChange, or 0 when disconnect was called
         * directly.
         */
        void deviceDisConnected(String mac, int error);

        /**
         * Raised for a newly accepted scan result, and at scan start for already-connected devices
         * whose record has app id 92.
         */
        void devicesListAppend(PeriphBLE device);

        /**
         * Raw value of whichever characteristic notified, with the peripheral's address.
         */
        void receive(byte[] data, String address);

        void dfuConnected(BluetoothDevice device);

        /**
         * Raised by stopDiscover each time it runs, including when no adapter exists.
         */
        void discoveryFinish();
    }

    /**
     * Lock for waitResponse, taken in onCharacteristicChanged.
     */
    private final Object mMutexRetry = new Object();

    /**
     * Replaces any earlier listener; only one listener is kept for all instances.
     */
    void setBLEeventListener(bleEvent listener) {
        mListener = listener;
    }

    /**
     * Accepts a scan result only when its advertisement parses into a valid FdiDeviceInformation
     * and the address is unknown or marked RENEW. The new Ble_device then replaces any old entry
     * and the listener is told. For a device tracked in any other state, only the advertising
     * record is refreshed.
     */
    private static ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice regDevice = result.getDevice();
            FdiDeviceInformation regFdiDeficeInformation = new FdiDeviceInformation(result);
            Ble_device tmp = null;
            tmp = mDeviceList.get(regDevice.getAddress());
            // RENEW is set by bleStart on every device it does not re-announce, so each scan
            // rebuilds those entries from fresh advertisements.
            if (tmp == null || tmp.currentState == Ble_device.state.RENEW) {
                if (regFdiDeficeInformation.isValid()) {
                    tmp = new Ble_device(regDevice);
                    tmp.fdiRecord = regFdiDeficeInformation;
                    mDeviceList.put(regDevice.getAddress(), tmp);
                    LOGService.d(TAG, "fdiRecord valide : " + tmp.fdiRecord.toString());
                    eventDevicesListChange(new PeriphBLE(tmp.mDevice.getAddress()));
                }
            }
            else {
                // Known device in another state: the entry and its GATT handle stay, and only the
                // record is swapped, valid or not, so getRssi follows the latest advertisement
                // without a listener event.
                tmp.fdiRecord = regFdiDeficeInformation;
                LOGService.d(TAG, "devicesDiscovered - deja dans la structure : " + regDevice.getAddress() + " RSSI = " + tmp.fdiRecord.getRssi());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Only logged; discoRunning stays set until the scheduled stopDiscover clears it.
            LOGService.d(TAG, "!! BLE ERROR X_x !! onScanFailed => " + errorCode);
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Each event helper forwards to the listener only when one is registered and does nothing
     * otherwise.
     */
    private void eventDevicesConnected(String mac) {
        if (mListener != null) {
            mListener.deviceConnected(mac);
        }
    }
    private static void eventDevicesDisConnected(String mac, int error) {
        if (mListener != null) {
            mListener.deviceDisConnected(mac, error);
        }
    }
    private static void eventDevicesListChange(PeriphBLE device) {
        if (mListener != null) {
            mListener.devicesListAppend(device);
        }
    }
    private void eventReceive(byte[] data, String address) {
        if (mListener != null) {
            mListener.receive(data,address);
        }
    }
    private void eventDfuConnected(BluetoothDevice device) {
        if (mListener != null) {
            mListener.dfuConnected(device);
        }
    }
    private static void eventDiscoveryFinish() {
        if (mListener != null) {
            mListener.discoveryFinish();
        }
    }


    /**
     * Runs on the background handler thread, posted by start.
     */
    private static class bleStart implements Runnable
    {
        @Override
        public void run() {
            if (!discoRunning) {
                LOGService.d(TAG, "bleStart start " + false);
                discoRunning = true;
                final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    return;
                }
                // Classic discovery is cancelled before the LE scan starts, and stopDiscover later
                // waits for it to end.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                LOGService.d(TAG, "start => isMultipleAdvertisementSupported " + mBluetoothAdapter.isMultipleAdvertisementSupported());
                // Empty filter list, so every advertiser reaches the callback; filtering happens
                // there through FdiDeviceInformation.isValid.
                List<ScanFilter> filters = new ArrayList<>();
                // Low-latency mode scans most aggressively, which is acceptable because start
                // bounds each scan to six seconds.
                ScanSettings mScanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                // getBluetoothLeScanner returns null while Bluetooth is off; in that case no scan
                // starts but discoRunning stays set.
                if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                    mBluetoothAdapter.getBluetoothLeScanner().startScan(filters, mScanSettings, mLeScanCallback);
                }
                LOGService.d(TAG, "start => mBluetoothAdapter.startDiscovery()");

                // Devices already at GATT_SERVICE_FOUND whose record has app id 92 are announced
                // again, because the scan callback will not report them a second time. Every other
                // device, whatever its state, is marked RENEW so that its next advertisement
                // builds a fresh entry.
                for (Ble_device device : mDeviceList.values()) {

                    if (device.fdiRecord != null &&
                            device.fdiRecord.getAppId() == 92 &&
                            device.currentState == Ble_device.state.GATT_SERVICE_FOUND) {
                        eventDevicesListChange(new PeriphBLE(device.mDevice.getAddress()));
                        LOGService.d(TAG, " debug device in list " + device.toString());
                        LOGService.d(TAG, "v2 new Device detected: " + device.mDevice.getName() + " " + device.mDevice.getAddress());
                    } else
                        device.currentState = Ble_device.state.RENEW;
                }
            } else LOGService.d(TAG, "bleStart can't restart - give up");
        }
    }
    /**
     * Registered in getInstance for bond-state changes and pairing requests. Only BOND_BONDED
     * acts: a tracked device with an open GATT handle that has not found its services gets
     * discovery started again, which resumes the FDI read after the bonding that
     * onCharacteristicRead requests.
     */
    private final static BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) {
                return;
            }

            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // Recuperer le mode Bond
                final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                LOGService.d(TAG, "device " + device.getAddress() + " ACTION_BOND_STATE_CHANGED " + bondState);
                switch (bondState) {
                    case BluetoothDevice.BOND_NONE:
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Ble_device regDevice = mDeviceList.get(device.getAddress());
                        if (regDevice != null) {
                            if (regDevice.bluetoothGatt != null) {
                                // Compares by declaration order in Ble_device.state, so only
                                // states declared before GATT_SERVICE_FOUND restart discovery.
                                if (regDevice.currentState.ordinal() < Ble_device.state.GATT_SERVICE_FOUND.ordinal()) {
                                    LOGService.d(TAG, "Debug ReadWrite BLE - start discoverServices " + device.getAddress());
                                    regDevice.currentState = Ble_device.state.GATT_SERVICE_SEARCH;
                                    regDevice.bluetoothGatt.discoverServices();
                                }
                            }
                        }
                        break;
                }
            } else {
                // Pairing requests and any other action are only logged.
                LOGService.d(TAG, "Receive " + action + " for device " + device.getAddress());
            }
        }
    };

    /**
     * A new callback is built for every connectGatt in connect. It captures this instance for the
     * write-queue lock and for listener events, and it looks each device up by address on every
     * event instead of holding the device.
     */
    private BluetoothGattCallback getNewGattCallBack() {
        return new BluetoothGattCallback() {

            // Raw status values compared in onCharacteristicRead.
            private static final int GATT_ERROR = 133;
            private static final int GATT_AUTH_FAIL = 137;

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, final int newState) {
                LOGService.d(TAG, "onConnectionStateChange " + newState + " code status : " + status);
                if (gatt == null || gatt.getDevice() == null) {
                    LOGService.d(TAG, "onConnectionStateChange gatt null ?! ");
                    return;
                }
                String macAddress = gatt.getDevice().getAddress();
                LOGService.d(TAG, "onConnectionStateChange " + newState + " pour mac : " + macAddress);
                Ble_device regDevice = mDeviceList.get(macAddress);
                if (regDevice == null) {
                    LOGService.d(TAG, "pas de device pour cette mac dans notre liste " + macAddress);
                    return;
                }
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        LOGService.d(TAG, "Debug ReadWrite BLE - Connexion ok " + macAddress + " " + regDevice.toString());
                        // Only a connection this class requested counts. STATE_CONNECTED in any
                        // other state is logged and ignored, so no queue is created and no
                        // discovery starts.
                        if (regDevice.currentState == Ble_device.state.GATT_CONNECT_REQUEST) {
                            mConnectedDevice = gatt.getDevice();
                            regDevice.currentState = Ble_device.state.GATT_CONNECTED;
                            LOGService.d(TAG, "Debug ReadWrite BLE - connectGatt " + macAddress + " lancement de la recherche de services ");
                            // Fresh empty queue for this address; chunks left from an earlier link
                            // are discarded and send works from here on.
                            mMsgToSend.put(macAddress,new ArrayList<>());
                            if (regDevice.currentState.ordinal() < Ble_device.state.GATT_SERVICE_FOUND.ordinal()) {
                                LOGService.d(TAG, "Debug ReadWrite BLE - start discoverServices " + macAddress);
                                regDevice.currentState = Ble_device.state.GATT_SERVICE_SEARCH;
                                // Uses the handle that connect stored after connectGatt returned.
                                regDevice.bluetoothGatt.discoverServices();
                            }
                        } else {
                            LOGService.d(TAG, "Debug ReadWrite BLE - passage dans STATE_CONNECTED involontaire ? " + macAddress);
                        }
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        // Requested and unexpected disconnects differ only in logging; both close
                        // the handle, reset the device and report the raw status.
                        if (mDeviceList.get(macAddress).currentState == Ble_device.state.GATT_DISCONNECT_REQUEST) {
                            // deco volontaire
                        } else {
                            // deco sauvage
                            LOGService.d(TAG, "Debug ReadWrite BLE - deconnexion sauvage ? " + macAddress);
                        }
                        // close
                        LOGService.d(TAG, "Debug ReadWrite BLE - close puis passage en disconnect " + macAddress);
                        regDevice.bluetoothGatt.close();
                        regDevice.setDisconnected();
                        // informer du deconnect
                        eventDevicesDisConnected(macAddress, status);
                        break;

                    default:
                        LOGService.d(TAG, "Debug ReadWrite BLE - state non traité " + newState + " pour " + macAddress);
                        break;

                }
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
                LOGService.d(TAG, "Debug ReadWrite BLE - discover ok - FDI or Nordic ? " + gatt.getDevice().getAddress());
                String macAddress = gatt.getDevice().getAddress();
                Ble_device regDevice = mDeviceList.get(macAddress);
                if (regDevice == null) {
                    LOGService.d(TAG, "Debug ReadWrite BLE - pas dans la liste ?" + macAddress);
                    return;
                }
                if (gatt.getService(NORDIC_UART_UUID) != null) {
                    regDevice.mTx = gatt.getService(NORDIC_UART_UUID).getCharacteristic(NORDIC_TX_UUID);
                    regDevice.mRx = gatt.getService(NORDIC_UART_UUID).getCharacteristic(NORDIC_RX_UUID);

                    if (regDevice.mTx != null && regDevice.mRx != null) {
                        LOGService.d(TAG, "Debug ReadWrite BLE uart Nordic trouvée !!");

                        // setCharacteristicNotification only routes notifications locally. The
                        // peripheral starts sending only after ENABLE_NOTIFICATION_VALUE is
                        // written to a descriptor, here the first descriptor of RX.
                        gatt.setCharacteristicNotification(regDevice.mTx, true);
                        gatt.setCharacteristicNotification(regDevice.mRx, true);
                        BluetoothGattDescriptor descriptor = regDevice.mRx.getDescriptors().get(0);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                        // The Nordic path reaches GATT_SERVICE_FOUND without raising
                        // deviceConnected.
                        regDevice.currentState = Ble_device.state.GATT_SERVICE_FOUND;
                    }
                } else if (gatt.getService(FDI_UART_UUID) != null) {
                    regDevice.mTx = gatt.getService(FDI_UART_UUID).getCharacteristic(FDI_TX_UUID);
                    regDevice.mRx = gatt.getService(FDI_UART_UUID).getCharacteristic(FDI_RX_UUID);
                    if (regDevice.mTx != null && regDevice.mRx != null) {
                        // If RX is readable it is read first, and onCharacteristicRead decides
                        // from the result whether bonding is needed before configuring. Otherwise
                        // the UART is configured at once.
                        if ((regDevice.mRx.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == BluetoothGattCharacteristic.PROPERTY_READ) {
                            LOGService.d(TAG, "Debug ReadWrite BLE - read characteristic " + gatt.getDevice().getAddress());
                            gatt.readCharacteristic(regDevice.mRx);
                        } else {
                            configureUartFDI(gatt);
                        }

                    }

                } else if (gatt.getService(NORDIC_DFU_UUID) != null) {
                    Log.d("Lou", "DFU Device : " + gatt.getDevice());
                    // dfuConnected is raised even when the TX or RX characteristic is missing;
                    // configureUartFDI runs only when both are present.
                    mConnectedDevice = gatt.getDevice();
                    // The interface in DFU mode takes its firmware in FDI pages, on the TX and RX
                    // of its DFU service.
                    regDevice.mTx = gatt.getService(NORDIC_DFU_UUID).getCharacteristic(FDI_TX_UUID);
                    regDevice.mRx = gatt.getService(NORDIC_DFU_UUID).getCharacteristic(FDI_RX_UUID);
                    if (regDevice.mTx != null && regDevice.mRx != null) {
                        configureUartFDI(gatt);
                    }
                    eventDfuConnected(gatt.getDevice());
                }

            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Handles the only read this class issues, the RX read from onServicesDiscovered.
                // Success configures the UART. Insufficient authentication without a bond triggers
                // unbond and createBond, and mReceiver restarts discovery once bonded, which
                // repeats the read. GATT_AUTH_FAIL is only logged. GATT_ERROR unbonds and rebonds
                // whatever the bond state is.
                super.onCharacteristicRead(gatt, characteristic, status);
                LOGService.d(TAG, gatt.getDevice().getAddress() + " onCharacteristicRead " + status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    LOGService.d(TAG, "onCharacteristicRead GATT_SUCCESS");
                    configureUartFDI(gatt);
                } else if ((status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION)) {
                    LOGService.d(TAG, "onCharacteristicRead GATT_INSUFFICIENT_AUTHENTICATION");
                    if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_NONE) {
                        LOGService.d(TAG, "remove Bond..");
                        unBondOne(gatt.getDevice().getAddress());

                        LOGService.d(TAG, "try to createBond..");
                        // createBond is called on the device held by the stored GATT handle, and
                        // its boolean result is only logged.
                        LOGService.d(TAG, "device.createBond() result: " + mDeviceList.get(gatt.getDevice().getAddress()).bluetoothGatt.getDevice().createBond());
                    }
                } else if (status == GATT_AUTH_FAIL) {
                    LOGService.d(TAG, "onCharacteristicRead GATT_AUTH_FAIL");

                } else if (status == GATT_ERROR) {
                    LOGService.d(TAG, "onCharacteristicRead GATT_ERROR");
                    LOGService.d(TAG, "remove Bond..");
                    unBondOne(gatt.getDevice().getAddress());
                    LOGService.d(TAG, "try to createBond..");
                    LOGService.d(TAG, "device.createBond() result: " + mDeviceList.get(gatt.getDevice().getAddress()).bluetoothGatt.getDevice().createBond());
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                LOGService.d(TAG, gatt.getDevice().getAddress() + " onCharacteristicWrite " + status);
                Ble_device regDevice = mDeviceList.get(gatt.getDevice().getAddress());
                List<byte[]> messages = mMsgToSend.get(gatt.getDevice().getAddress());
                if (regDevice == null || messages == null) return;

                // Same monitor as the synchronized send, so a caller cannot append or start a
                // first write while the head is replaced here.
                synchronized (BLE_functions.this) {
                    if (!messages.isEmpty()) messages.remove(0);

                    if (!messages.isEmpty()) {
                        StringBuilder out = new StringBuilder();
                        byte[] data = messages.get(0);

                        // send never queues null or empty arrays, so this return is only a guard.
                        if (data == null || data.length == 0) {
                            LOGService.d(TAG, "data null ?? !!!");
                            return;
                        }
                        int retry = 0;
                        boolean retour;
                        // A chunk is tried once plus up to three retries, 200 ms apart, and this
                        // blocks the GATT callback thread for up to about 600 ms. If the last
                        // attempt fails, no write callback will come, so the chunks still queued
                        // are dropped and the next send starts on an idle device.
                        for (retour = regDevice.sendData(data); !retour && (retry < 3); retour = regDevice.sendData(data)) {
                            LOGService.d(TAG, "Debug ReadWrite BLE - send writeCharacteristic retry " + retry + " " + regDevice.mTx.getPermissions());
                            retry++;
                            fdiutils.sleepMs(200);
                        }
                        if (!retour) messages.clear();
                        LOGService.d(TAG, "Debug ReadWrite BLE - send => " + out.append(ByteBufferLogger.toHexaString(data)) + " num:"  +  messages.size() + " for  " +  gatt.getDevice().getAddress());
                    }else{
                        LOGService.d(TAG, "Debug ReadWrite BLE - send => empty ok");
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // Any notification clears waitResponse before the data is forwarded.
                synchronized (mMutexRetry) {
                    if (waitResponse) {
                        LOGService.d(TAG, "response receive disable retry ");
                        waitResponse = false;
                    }
                }
                notifyOnReceive(characteristic,gatt.getDevice().getAddress());
            }

            @Override
            public void onReadRemoteRssi (BluetoothGatt gatt, int rssi, int status) {
                // Stores a successful reading in the advertising record, so getRssi returns link
                // RSSI as well as scan RSSI.
                if (status == 0) { // BluetoothGatt.GATT_SUCCESS
                    LOGService.d(TAG, String.format(Locale.getDefault(), "BluetoothGatt ReadRssi[%d]", rssi));
                    if (gatt.getDevice() != null)
                    {
                        Ble_device peripherique = mDeviceList.get(gatt.getDevice().getAddress());
                        if (peripherique != null)
                        {
                            peripherique.fdiRecord.setRssi(rssi);
                        }
                    }
                }
            }
        };
    }


    /**
     * Called from onCharacteristicChanged; it forwards the characteristic's value as it stands
     * when the callback runs.
     */
    private void notifyOnReceive(BluetoothGattCharacteristic characteristic, String mac) {
        // Receptionne une nouvelle data
        LOGService.d(TAG, "Debug ReadWrite BLE " + mac + " notifyOnReceive => " + ByteBufferLogger.toHexaString(characteristic.getValue()));
        // Diffuser vers les listeners
        eventReceive(characteristic.getValue(),mac);
    }



    /**
     * Set when a requested connection reaches STATE_CONNECTED or when the DFU service is found. It
     * is not reset when a link drops, so it names the most recent such device, which is not
     * necessarily still connected.
     */
    private BluetoothDevice mConnectedDevice = null;

    public BluetoothDevice getConnectedDevice() {
        return mConnectedDevice;
    }

    /**
     * Returns whether the data was written or queued. Data longer than 20 bytes is cut into full
     * chunks plus a remainder, and each piece goes back through send, which re-enters the same
     * monitor. For 45 bytes the chunks start at offsets 0, 20 and 40 with lengths 20, 20 and 5.
     * The first failing chunk returns false, and the chunks before it stay sent or queued.
     */
    public synchronized boolean send(byte[] data, String mac){
        boolean result = false;
        LOGService.d(TAG, "Debug ReadWrite BLE send to " + mac );
        Ble_device regDevice = mDeviceList.get(mac);
        // Requires a known device, non-empty data, and TX and RX found by service discovery;
        // otherwise it returns false without logging the data.
        if (regDevice != null && data != null && data.length != 0 && regDevice.mTx != null && regDevice.mRx != null) {
            if (data.length > MAX_BLE_SEND_SIZE) {
                // Nombre de paquets complets
                int reste = data.length / MAX_BLE_SEND_SIZE;
                int index_start = 0;
                for(int i = 0; i < reste ; i++) {
                    byte[] send = new byte[MAX_BLE_SEND_SIZE];
                    System.arraycopy(data, index_start, send ,0, MAX_BLE_SEND_SIZE);
                    index_start += MAX_BLE_SEND_SIZE;
                    boolean tmp = send(send, mac);
                    // if problem return
                    if (!tmp) return false;
                }
                // send the last data
                if (index_start < data.length) {
                    byte[] send = new byte[data.length-index_start];
                    System.arraycopy(data, index_start, send ,0, data.length-index_start);
                    boolean tmp = send(send, mac);
                    // if problem return
                    if (!tmp) return false;
                }
            } else {
                // No queue means no requested connection has reached STATE_CONNECTED for this
                // address, so the chunk is dropped with a warning.
                if (mMsgToSend.get(mac) == null ) {
                    LOGService.w(TAG, "Debug ReadWrite BLE - data perdu " + ByteBufferLogger.toHexaString(data));
                    return false;
                }
                // The list for this address is the write queue, and its head is the chunk
                // currently in flight. If the queue is empty the chunk is written at once and
                // stays at the head until onCharacteristicWrite removes it, or is removed at once
                // if every attempt fails. Otherwise it is only
                // appended and reported as sent, because the write callback will send it later.
                if (mMsgToSend.get(mac).isEmpty()) {
                    mMsgToSend.get(mac).add(data);
                    boolean retour =  regDevice.sendData(data);
                    int retry = 0;
                    // Up to three more attempts, 200 ms apart, block the caller while the instance
                    // lock is held, so onCharacteristicWrite for any device waits as well.
                    while(retour == false && retry < 3)
                    {
                        LOGService.d(TAG, "Debug ReadWrite BLE - send writeCharacteristic retry " + false  + " " + retry + " " + regDevice.mTx.getPermissions()  );
                        retry++;

                        fdiutils.sleepMs(200);
                        retour = regDevice.sendData(data);
                    }
                    if (!retour) mMsgToSend.get(mac).remove(0);
                    StringBuilder out = new StringBuilder();
                    LOGService.d(TAG, "Debug ReadWrite BLE " + mac + " send => " + out.append(ByteBufferLogger.toHexaString(data)));
                    result = retour ;
                }
                else
                {
                    mMsgToSend.get(mac).add(data);
                    // Reported true as soon as it is queued; if its later write fails in
                    // onCharacteristicWrite, the queue is cleared without telling the caller.
                    result = true;
                }
            }
            return result;
        } else {
            return false;
        }
    }




    /**
     * Sets GATT_DISCONNECT_REQUEST before disconnecting so that a STATE_DISCONNECTED that still
     * arrives is treated as requested. The handle is closed immediately, and the listener is told
     * with error 0 without waiting for the callback.
     */
    public static void disconnect(String address){
        Ble_device regDevice = mDeviceList.get(address);
        if (regDevice != null) {
            LOGService.d(TAG," demande de disconnect " + regDevice.toString());
            if (regDevice.bluetoothGatt != null) {
                LOGService.d(TAG, "Debug ReadWrite BLE - disconnectGatt " + address);
                regDevice.currentState = Ble_device.state.GATT_DISCONNECT_REQUEST;
                try {
                    regDevice.bluetoothGatt.disconnect();
                    regDevice.bluetoothGatt.close();
                } catch (Exception e) {
                    LOGService.d(TAG, "DiscoverEvent exception sur le disconnect, elle est partie avant ? " + address);
                    LOGService.d(TAG, "Debug ReadWrite BLE - close puis passage en disconnect " + address);
                    regDevice.setDisconnected();
                }
                eventDevicesDisConnected(address, 0);
            }
            else LOGService.d(TAG, "Debug ReadWrite BLE - disconnectGatt " + address + " deja disconnect ?");
            // Runs for every known device, whether or not a handle was open.
            regDevice.setDisconnected();
        }
    }

    /**
     * Returns true only when the device is already at GATT_SERVICE_FOUND. Every path that starts
     * or resumes work returns false, so callers learn the outcome from deviceConnected,
     * dfuConnected or isConnected.
     */
    public boolean connect(String address) {
        Ble_device regDevice = mDeviceList.get(address);
        if (regDevice != null) {
            if (regDevice.currentState == Ble_device.state.GATT_SERVICE_FOUND) {
                LOGService.d(TAG, "deja connecte" + address);
                return true;
            }
            // A search already in progress is started again on the existing handle instead of
            // reconnecting.
            if (regDevice.currentState == Ble_device.state.GATT_SERVICE_SEARCH) {
                LOGService.d(TAG, "relance la decouverte des services" + address);
                regDevice.bluetoothGatt.discoverServices();
                return false;
            }
            else if (regDevice.currentState == Ble_device.state.GATT_DISCONNECT_REQUEST)
            {
                // A disconnect request that never completed is closed by force, and the code falls
                // through to reconnect.
                LOGService.d(TAG, "force close GATT_DISCONNECT_REQUEST => GATT_DISCONNECTED " + address);
                regDevice.bluetoothGatt.close();
                regDevice.currentState = Ble_device.state.GATT_DISCONNECTED;
            }
            if (regDevice.currentState == Ble_device.state.DISCOVER || regDevice.currentState == Ble_device.state.RENEW || regDevice.currentState == Ble_device.state.GATT_DISCONNECTED)
            {
                LOGService.d(TAG,"Debug ReadWrite BLE - on va faire un connectGatt "+address);
                regDevice.currentState = Ble_device.state.GATT_CONNECT_REQUEST;
                // Each connection gets its own callback object.
                regDevice.mCallback = getNewGattCallBack();
                // autoConnect false makes a direct, immediate connection attempt; mContext is the
                // application context.
                BluetoothGatt executionQueue = regDevice.mDevice.connectGatt(mContext, false, regDevice.mCallback);
                if (executionQueue != null) {
                    LOGService.d(TAG,"Debug ReadWrite BLE - demande connectGatt " + address + " retour ok");
                    // Clears the stack's cached service table through the hidden refresh method,
                    // so discovery reads the peripheral's current services.
                    refresh(executionQueue);
                    regDevice.bluetoothGatt = executionQueue;
                    // Requests a short connection interval for faster exchanges on this link.
                    regDevice.bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                } else  {
                    LOGService.d(TAG, "Debug ReadWrite BLE - connectGatt " + address + " FAILED ");
                    // ERROR_CONNECT_GATT is not in the accepted states above, so later connect
                    // calls only log until a new scan marks the device RENEW.
                    regDevice.currentState = Ble_device.state.ERROR_CONNECT_GATT;
                }
            }
            else {
                LOGService.d(TAG, "Debug ReadWrite BLE - mDeviceList:" + address +" state != DISCOVER ou DISCONNECTED ou GATT_DISCONNECT_REQUEST " + regDevice.currentState );
            }
        } else {
            LOGService.d(TAG,"Debug ReadWrite BLE - mDeviceList ne contient pas : " + address);
        }
        return false;
    }
    /**
     * Only GATT_SERVICE_FOUND counts as connected; unknown addresses return false.
     */
    public static boolean isConnected(String address){
        Ble_device regDevice = mDeviceList.get(address);
        if (regDevice != null){
            if (regDevice.currentState == Ble_device.state.GATT_SERVICE_FOUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the hidden BluetoothGatt.refresh by reflection; any failure is printed and ignored.
     */
    public static void refresh(BluetoothGatt gatt) {
        try {
            gatt.getClass().getMethod("refresh").invoke(gatt);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Stops the LE scan, clears discoRunning, then polls every 25 ms while classic discovery is
     * still running, blocking the calling thread, which is the handler thread when the stop was
     * scheduled by start.
     */
    public static void stopDiscover() {
        LOGService.d(TAG, "action receive BluetoothAdapter.ACTION_DISCOVERY_FINISHED");
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback);
            }
            discoRunning = false;
            while (mBluetoothAdapter.isDiscovering()) {
                fdiutils.sleepMs(25);
                LOGService.d(TAG, "encore en discover ...");
            }
        }
        eventDiscoveryFinish();
    }

    /**
     * Private: instances come only from getInstance.
     */
    private BLE_functions(Context context) {
        mContext = context;
    }
    /**
     * The first call creates the instance, starts the handler thread and registers mReceiver on
     * the given context. Later calls return the same instance and ignore their context.
     */
    public static synchronized BLE_functions getInstance(Context context){
        if (mSingletonBLEFunctions == null) {
            mSingletonBLEFunctions = new BLE_functions(context.getApplicationContext());
            sHandlerThread = new HandlerThread("BLE_FUNCTION");
            sHandlerThread.start();
            sHandlerBackground = new Handler(sHandlerThread.getLooper());
            // Pour le bond des devices
            IntentFilter filterPairing = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filterPairing.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
            context.registerReceiver(mReceiver, filterPairing);
        }
        return mSingletonBLEFunctions;
    }


    /**
     * Shared by the FDI UART and DFU paths. It enables notifications the same way as the Nordic
     * branch, then sets GATT_SERVICE_FOUND and raises deviceConnected.
     */
    private void configureUartFDI(BluetoothGatt gatt)
    {
        LOGService.d(TAG, "Debug ReadWrite BLE uart FDI trouvée !!" + gatt.getDevice().getAddress());
        Ble_device regDevice = mDeviceList.get(gatt.getDevice().getAddress());
        if (regDevice != null) {
            gatt.setCharacteristicNotification(regDevice.mTx, true);
            gatt.setCharacteristicNotification(regDevice.mRx, true);
            BluetoothGattDescriptor descriptor = regDevice.mRx.getDescriptors().get(0);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
            regDevice.currentState = Ble_device.state.GATT_SERVICE_FOUND;
            eventDevicesConnected(gatt.getDevice().getAddress());
        }
    }

    /**
     * Calls the hidden removeBond by reflection; failures are only logged.
     */
    private static void unpairDevice(BluetoothDevice device) {
        try {
            Method method = device.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
    /**
     * Matches bonded addresses by substring, so a full address matches only that device, while a
     * fragment may unbond several.
     */
    public static void unBondOne(String mac) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        // See all paired devices
        for (BluetoothDevice tmpDevice : bondedDevices) {
            if (tmpDevice.getAddress().contains(mac)) {
                LOGService.d(TAG, "unpair / un Bond " + tmpDevice.getName() + " " + tmpDevice.getAddress());
                unpairDevice(tmpDevice);
            }
        }
    }

    public int getRssi(String address){
        Ble_device regDevice = mDeviceList.get(address);
        if (regDevice != null && regDevice.fdiRecord != null){
            return regDevice.fdiRecord.getRssi();
        }
        // Returned when the device or its advertising record is unknown.
        return -127;
    }

    /**
     * Removes pending handler work, including an earlier scheduled stop, then posts a scan and
     * schedules stopDiscover 6000 ms later. If a scan is still running, the new bleStart gives up,
     * but the stop moves back, so each call extends the scan to six seconds from that call.
     */
    public void start() {
            sHandlerBackground.removeCallbacksAndMessages(null);
            sHandlerBackground.post(new bleStart());
            sHandlerBackground.postDelayed(new Runnable() {
            @Override
            public void run() {
                LOGService.d(TAG, "v2 stop discover");
                stopDiscover();
            }
        }, 6000);
    }
    /**
     * Cancels the scheduled stop and stops on the caller's thread instead, which may block while
     * classic discovery winds down.
     */
    public void abort() {
        sHandlerBackground.removeCallbacksAndMessages(null);
        LOGService.d(TAG, "v2 stop discover");
        stopDiscover();
    }
}
