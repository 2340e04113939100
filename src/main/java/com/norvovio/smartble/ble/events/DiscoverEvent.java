/*
 * Runs one BLE discovery session whose state lives in static fields shared across instances. The
 * constructor can power-cycle the Bluetooth adapter, then clears the shared device maps and starts
 * a scan; if a session is already active, the new event releases itself instead. Each not-yet-seen
 * advertising device with a strong enough signal is recorded as ADVERT_OK and gets a
 * DemandeInfosBLE request, and devicesInfoReceive merges the stored details and moves it to
 * BDD_INFO_RECEIVED. Tick restarts the scan up to three times, then ends the session by flagging
 * devices still without stored info as errors and posting FinRechercheBLE.
 */
package com.norvovio.smartble.ble.events;

import android.bluetooth.BluetoothAdapter;

import com.norvovio.smartble.FDIApplication;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DiscoverEvent extends BleEvents {
    /**
     * newDevice ignores advertisements at -85 dBm or weaker, because its comparison is strictly
     * greater than this value.
     */
    private static final int MIN_RSSI_LEVEL_IN_DBM = -85;
    private static final int NB_SCAN_ADVERT_LOOP = 3;
    private static final int RESTART_BLE_TIMEOUT = 20;
    public static final int SCAN_ADVERT_TIMEOUT = 6;
    private static final String TAG = "DiscoverEvent";
    /**
     * Tick countdown shared by all instances; a session start and each scan restart set it to 6.
     */
    private static int timeout;
    /**
     * Discovered devices keyed by MAC and shared with other events such as Disconnect2VoiceEvent;
     * getListDevicesFromBLE hands out this same map, so callers' writes land here.
     */
    private static ConcurrentHashMap<String, PeriphBLE> mListDevicesFromBLE;
    /**
     * Progress of each MAC through DeviceState; Tick compares ordinals, so the enum order matters.
     */
    private static ConcurrentHashMap<String, DeviceState> mListDevicesFromBLEState;
    /**
     * Scan restarts made by Tick in the current session, capped at three.
     */
    private static int iNbScanAdvert = 0;
    /**
     * Set by abortDiscover and cleared when a session starts; it makes Tick end the session
     * regardless of the countdown and stops discoverFinish from clearing bScanRunning.
     */
    private static boolean bAbort = false;
    private static boolean bScanRunning = false;
    /**
     * MACs already accepted in this session, so repeated advertisements of one device trigger only
     * one info request.
     */
    public static ArrayList<String> macOneTimeDiscover = new ArrayList<>();
    /**
     * Non-null while a session is active; guarded by mMutex and cleared at the end of Tick so the
     * next constructor can start a new session.
     */
    private static DebutRechercheBLE mDebutRechercheBLE = null;
    private static final Object mMutex = new Object();
    public static boolean restartBLERunning = false;
    /**
     * Info requests still waiting for a reply; a response is used only if its request is still
     * listed here.
     */
    private ArrayList<DemandeInfosBLE> demandeInfosBLEArrayList = new ArrayList();

    /**
     * Declaration order is significant: at the end of a session Tick treats any state with an
     * ordinal below BDD_INFO_RECEIVED, that is ADVERT_OK, as a device that was never completed.
     */
    public enum DeviceState {
        ADVERT_OK,
        BDD_INFO_RECEIVED,
        IDENT_INT_BLE_OK,
        IDENT_PLAT_OK,
        DIALOG_PLAT_OK,
        TESTING_MDP,
        CONNECT_PLAT_OK,
        DISCONNECT
    }

    static {
        ConcurrentHashMap<String, PeriphBLE> concurrentHashMap = new ConcurrentHashMap();
        mListDevicesFromBLE = concurrentHashMap;
        ConcurrentHashMap<String, DeviceState> concurrentHashMap2 = new ConcurrentHashMap();
        mListDevicesFromBLEState = concurrentHashMap2;
    }

    public DiscoverEvent(DebutRechercheBLE message) {
        LOGService.d(TAG, "PLOP AG - new DiscoverEvent !");
        Object obj = mMutex;
        synchronized (obj) {
            // Only one session runs at a time; a second DebutRechercheBLE during an active session
            // is logged and its event released.
            if (mDebutRechercheBLE == null) {
                bAbort = false;
                timeout = RESTART_BLE_TIMEOUT;
                mDebutRechercheBLE = message;
                // Power-cycling blocks the calling thread: up to 6 s polling for off, a fixed 6 s
                // pause, up to 6 s polling for on, then 1 s more. restartBLERunning keeps Tick's
                // early-completion check from firing meanwhile.
                if (message.restartBLE) {
                    restartBLERunning = true;
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter.isEnabled()) {
                        LOGService.d(TAG, "Disable Bluetooth adapter ...");
                        mBluetoothAdapter.disable();
                        // 10 = BluetoothAdapter.STATE_OFF
                        for (int j = 0; j < 60; j++) {
                            fdiutils.sleepMs(100);
                            if (FDIApplication.getInstance().mBluetoothAdapterState == 10) {
                                LOGService.d(TAG, "Disable Bluetooth adapter OK");
                                break;
                            }
                        }
                        fdiutils.sleepMs(6000);
                    }
                    LOGService.d(TAG, "Enable Bluetooth adapter ...");
                    mBluetoothAdapter.enable();
                    // 12 = BluetoothAdapter.STATE_ON
                    for (int j2 = 0; j2 < 60; j2++) {
                        fdiutils.sleepMs(100);
                        if (FDIApplication.getInstance().mBluetoothAdapterState == 12) {
                            LOGService.d(TAG, "Enable Bluetooth adapter OK");
                            break;
                        }
                    }
                    fdiutils.sleepMs(1000);
                    restartBLERunning = false;
                }
                LOGService.d(TAG, "start ! ");
                timeout = 6;
                macOneTimeDiscover.clear();
                mListDevicesFromBLE.clear();
                mListDevicesFromBLEState.clear();
                this.demandeInfosBLEArrayList.clear();
                bScanRunning = true;
                iNbScanAdvert = 0;
                // The maps are emptied before the scan starts, so every device the new scan
                // reports is treated as new.
                BLE_functions.getInstance(null).abort();
                BLE_functions.getInstance(null).start();
                return;
            }
            LOGService.d(TAG, "ignore start .... ");
            super.release();
        }
    }

    /**
     * The method and its inner block both lock the DiscoverEvent class; the map itself is
     * returned.
     */
    public static synchronized Map<String, PeriphBLE> getListDevicesFromBLE() {
        ConcurrentHashMap<String, PeriphBLE> concurrentHashMap;
        synchronized (DiscoverEvent.class) {
            concurrentHashMap = mListDevicesFromBLE;
        }
        return concurrentHashMap;
    }

    public static synchronized Map<String, DeviceState> getListDevicesFromBLEState() {
        ConcurrentHashMap<String, DeviceState> concurrentHashMap;
        synchronized (DiscoverEvent.class) {
            concurrentHashMap = mListDevicesFromBLEState;
        }
        return concurrentHashMap;
    }

    /**
     * Returns false and keeps the existing entry when the MAC is already present, so the first
     * PeriphBLE recorded for a MAC wins.
     */
    public static synchronized boolean addPeriph(PeriphBLE periphBLE) {
        synchronized (DiscoverEvent.class) {
            if (getListDevicesFromBLE().get(periphBLE.mac) != null) {
                return false;
            }
            LOGService.d(TAG, "addPeriph : " + periphBLE.mac);
            mListDevicesFromBLE.put(periphBLE.mac, periphBLE);
            return true;
        }
    }

    /**
     * Copies name, BLE password, unknown flag and index fields from the stored record onto the
     * discovered device; a MAC not in the discovered map is ignored.
     */
    static void completeWithBdd(PeriphBLE periphBDD) {
        LOGService.d(TAG, "completeWithBdd : " + periphBDD.mac);
        PeriphBLE tmpPeriphBLE = getListDevicesFromBLE().get(periphBDD.mac);
        if (tmpPeriphBLE != null) {
            tmpPeriphBLE.nomPeriph = periphBDD.nomPeriph;
            tmpPeriphBLE.mdpBLE = periphBDD.mdpBLE;
            tmpPeriphBLE.inconnu = periphBDD.inconnu;
            tmpPeriphBLE.indexSmartphone = periphBDD.indexSmartphone;
            tmpPeriphBLE.indexPeripherique = periphBDD.indexPeripherique;
        }
    }

    /**
     * Sets connecte and erreur on the discovered device and posts an IdentificationBLE for it; an
     * unknown MAC posts nothing.
     */
    static void setConnecte(String macAddress, boolean connecte, boolean erreur) {
        PeriphBLE tmpPeriphBLE = getListDevicesFromBLE().get(macAddress);
        if (tmpPeriphBLE != null) {
            LOGService.d(TAG, "Debug connecte ? : " + tmpPeriphBLE.mac + " " + connecte);
            tmpPeriphBLE.connecte = connecte;
            tmpPeriphBLE.erreur = erreur;
            DataManager.getInstance().post(new IdentificationBLE(tmpPeriphBLE));
        }
    }

    @Override
    public void newDevice(PeriphBLE message) {
        if (!macOneTimeDiscover.contains(message.mac)) {
            // For example, -80 passes while -85 and -90 do not; a rejected device is not added to
            // macOneTimeDiscover, so a later, stronger advertisement can still be accepted.
            if (BLE_functions.getInstance(null).getRssi(message.mac) > MIN_RSSI_LEVEL_IN_DBM) {
                macOneTimeDiscover.add(message.mac);
                getListDevicesFromBLEState().put(message.mac, DeviceState.ADVERT_OK);
                LOGService.d(TAG, "newDevice ! " + message.mac + " ");
                PeriphBLE tmpPeriphBLE = getListDevicesFromBLE().get(message.mac);
                // The device is updated and posted only if addPeriph already recorded it, but the
                // info request is sent either way.
                if (tmpPeriphBLE != null) {
                    tmpPeriphBLE.connecte = false;
                    tmpPeriphBLE.visible = true;
                    tmpPeriphBLE.mdpErrone = false;
                    tmpPeriphBLE.erreur = false;
                    tmpPeriphBLE.identificationEnCours = true;
                    tmpPeriphBLE.numApp = 87;
                    DataManager.getInstance().post(new IdentificationBLE(tmpPeriphBLE));
                }
                DemandeInfosBLE demandeInfosBLE = new DemandeInfosBLE(message.mac);
                this.demandeInfosBLEArrayList.add(demandeInfosBLE);
                DataManager.getInstance().post(demandeInfosBLE);
                LOGService.d(TAG, "send demandeInfosBLE  ! " + message.mac);
            }
        }
    }

    @Override
    public void discoverFinish() {
        // During an abort the scan flag stays set, and the abort branch in Tick ends the session
        // anyway.
        if (!bAbort) {
            bScanRunning = false;
        }
    }

    @Override
    public void deviceDisconnected(String mac, int errorCode) {
        LOGService.d(TAG, "deviceDisconnected " + mac + " state=" + getListDevicesFromBLEState().get(mac));
        // Retry the connection on these disconnect status codes
        if (errorCode == 257 || errorCode == 133 || errorCode == 22 || errorCode == 62) {
            LOGService.d(TAG, "RETRY CONNECT " + mac + " state=" + getListDevicesFromBLEState().get(mac));
            // Any other error code leaves the device disconnected, with only the log line above.
            BLE_functions.getInstance(null).connect(mac);
        }
    }

    @Override
    public void devicesInfoReceive(ReponseInfosBLE reponseInfosBLE) {
        // Responses to requests this instance did not send, or has already handled, are ignored;
        // removing the request shrinks the pending list that Tick checks.
        if (this.demandeInfosBLEArrayList.contains(reponseInfosBLE.demande)) {
            this.demandeInfosBLEArrayList.remove(reponseInfosBLE.demande);
            completeWithBdd(reponseInfosBLE.periphBLE);
            getListDevicesFromBLEState().put(reponseInfosBLE.periphBLE.mac, DeviceState.BDD_INFO_RECEIVED);
            PeriphBLE tmpPeriphBLE = getListDevicesFromBLE().get(reponseInfosBLE.periphBLE.mac);
            if (tmpPeriphBLE != null) {
                tmpPeriphBLE.connecte = false;
                tmpPeriphBLE.visible = true;
                tmpPeriphBLE.identificationEnCours = false;
                tmpPeriphBLE.erreur = false;
                DataManager.getInstance().post(new IdentificationBLE(tmpPeriphBLE));
            }
        }
    }

    @Override
    public void Tick() {
        // With no pending requests, no scan and no adapter restart running, the countdown is
        // forced to 0, which leads to the next restart below or, once three restarts are used, to
        // the end of the session.
        if (this.demandeInfosBLEArrayList.size() == 0 && !bScanRunning && !restartBLERunning) {
            LOGService.d(TAG, "Tous les devices ont été traités ! On s'arrete avant le timeout...");
            timeout = 0;
        }
        if (timeout > 0) {
            timeout--;
        }
        // With iNbScanAdvert at 0, 1 and 2 the scan is restarted with a fresh countdown of 6; at 3
        // control falls through to the end of the session.
        if (timeout == 0 && iNbScanAdvert < 3) {
            LOGService.d(TAG, "Restart scan advert ! " + iNbScanAdvert);
            timeout = 6;
            iNbScanAdvert++;
            BLE_functions.getInstance(null).abort();
            bScanRunning = true;
            BLE_functions.getInstance(null).start();
        }
        // Keeps counting down unless an abort was requested; an abort ends the session on the next
        // Tick even mid-countdown.
        if (timeout != 0) {
            if (!bAbort) {
                return;
            }
        }
        LOGService.d(TAG, "PLOP AG - end of discover");
        synchronized (mMutex) {
            LOGService.d(TAG, "tick timeout " + getClass().getName());
            BLE_functions.getInstance(null).abort();
            for (PeriphBLE periphBLE : mListDevicesFromBLE.values()) {
                LOGService.d(TAG, "state " + periphBLE.mac + "  " + mListDevicesFromBLEState.get(periphBLE.mac));
                // Flags only devices in ADVERT_OK, advertised but without stored info, with
                // erreur=true; devices with no state entry or any later state are left untouched.
                if (!(mListDevicesFromBLEState.get(periphBLE.mac) == null || mListDevicesFromBLEState.get(periphBLE.mac).ordinal() >= DeviceState.BDD_INFO_RECEIVED.ordinal())) {
                    PeriphBLE tmpPeriphBLE = getListDevicesFromBLE().get(periphBLE.mac);
                    if (tmpPeriphBLE != null) {
                        LOGService.d(TAG, "state " + periphBLE.mac + "  " + mListDevicesFromBLEState.get(periphBLE.mac) + " < CONNECT_PLAT_OK :'( -> send erreur  and disconnect ");
                        tmpPeriphBLE.connecte = false;
                        tmpPeriphBLE.visible = true;
                        tmpPeriphBLE.identificationEnCours = false;
                        tmpPeriphBLE.erreur = true;
                        DataManager.getInstance().post(new IdentificationBLE(tmpPeriphBLE));
                    }
                }
            }
            // Posting FinRechercheBLE and clearing mDebutRechercheBLE under mMutex lets the next
            // DebutRechercheBLE start a new session.
            DataManager.getInstance().post(new FinRechercheBLE(mDebutRechercheBLE));
            mDebutRechercheBLE = null;
            super.release();
        }
    }

    /**
     * Only raises the flag; the session actually ends on a later Tick.
     */
    public static void abortDiscover() {
        LOGService.d(TAG, "PLOP AG - ask for abortDiscover !");
        bAbort = true;
    }
}
