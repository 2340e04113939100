/*
 * Base for a BLE exchange that registers with BLEService when constructed and unregisters in
 * release. Subclasses override only the receive and event callbacks they need; every callback here
 * is empty. prepareRetry resends a message to one device on a fixed period until cancelRetry or
 * release stops it. Each device MAC has at most one pending resend, held in a map of timer tasks
 * that share a single timer thread.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLEService;
import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C70;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C88;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5764;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5768;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576A;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576C;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576E;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5780;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5782;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5786;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5792;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5796;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base d'un échange BLE : à sa création il s'inscrit auprès de BLEService (un seul échange à la
 * fois) pour recevoir les messages des périphériques et le tick d'une seconde, et il s'en retire
 * par release(). Les réceptions ne font rien par défaut.
 */
public abstract class BleEvents implements BLEService.notificationReceive {

    /**
     * One daemon timer for every exchange, so pending resends never keep the process alive; tasks
     * run on this timer thread, not on the caller's thread.
     */
    private static final Timer RETRY_TIMER = new Timer("BleEventsRetry", true);

    private UUID id;
    /**
     * Pending resend per device MAC; a concurrent map so timer and caller threads can touch it,
     * and so release can remove entries while iterating.
     */
    private final Map<String, TimerTask> retries = new ConcurrentHashMap<>();

    /**
     * The id returned on registration is what release hands back to BLEService.removeListener.
     */
    public BleEvents() {
        id = BLEService.appendListener(this, this);
    }

    /**
     * Fin de l'échange : les renvois en attente sont annulés et le suivant peut commencer.
     */
    public void release() {
        // Resends are cancelled before unregistering so that none is still sent once the exchange
        // has ended.
        for (String mac : retries.keySet()) {
            cancelRetry(mac);
        }
        // The returned id replaces the old one.
        id = BLEService.removeListener(id, this);
    }

    /**
     * Renvoie le message au périphérique toutes les ms millisecondes, jusqu'à cancelRetry.
     */
    public void prepareRetry(final String mac, final byte[] msg, int ms) {
        // Cancelling any earlier task for this MAC first keeps one resend per device; otherwise
        // the older task would keep running unreferenced.
        cancelRetry(mac);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                BLE_functions.getInstance(null).send(msg, mac);
            }
        };
        retries.put(mac, task);
        // The first resend happens after ms, not at once, then every ms; for example, with 500 the
        // message goes out at 0.5 s, 1 s, 1.5 s and so on. ms must be positive, otherwise
        // Timer.schedule throws.
        RETRY_TIMER.schedule(task, ms, ms);
    }

    public void cancelRetry(String mac) {
        // remove makes the cancel happen once; a MAC with no pending resend is ignored.
        TimerTask task = retries.remove(mac);
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void newDevice(PeriphBLE dev) {
    }

    @Override
    public void discoverFinish() {
    }

    @Override
    public void Tick() {
    }

    @Override
    public void receive_MSG_5C70(String mac, fdiPAP_5C70.MessageContent rm) {
    }

    @Override
    public void receive_MSG_5C71(String mac, fdiPAP_5C70.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5C89(String mac, fdiPAP_5C88.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5765(String mac, fdiPAP_5764.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5769(String mac, fdiPAP_5768.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_576B(String mac, fdiPAP_576A.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_576D(String mac, fdiPAP_576C.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_576F(String mac, fdiPAP_576E.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5781(String mac, fdiPAP_5780.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5783(String mac, fdiPAP_5782.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5787(String mac, fdiPAP_5786.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5793(String mac, fdiPAP_5792.ResponseContent rm) {
    }

    @Override
    public void receive_MSG_5797(String mac, fdiPAP_5796.ResponseContent rm) {
    }

    @Override
    public void deviceDisconnected(String mac, int status) {
    }

    @Override
    public void devicesInfoReceive(ReponseInfosBLE rm) {
    }

    /**
     * Identifies the exchange by the simple name of its concrete subclass.
     */
    @Override
    public String ToString() {
        return getClass().getSimpleName();
    }
}
