/*
 * Drives the disconnection of one peripheral: the constructor sends a close message if the
 * peripheral is marked connected, a 5C71 reply for that MAC completes the disconnect, and Tick
 * forces the same teardown once a countdown runs out. Both endings mark the MAC DISCONNECT in
 * DiscoverEvent's shared state map, optionally notify the data manager, disconnect the link and
 * release the event.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.protocfdi.ble.fdiPAP_5C70;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5780;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;

public class Disconnect2VoiceEvent extends BleEvents {
    private static final String TAG = "Disconnect2VoiceEvent";
    /**
     * Counts down once per Tick; starting at 6, the sixth Tick brings it to 0 and triggers the
     * forced disconnect.
     */
    private int timeout = 6;
    private PeriphBLE periphBLE;
    /**
     * When true, the connected flag and error are not pushed through DiscoverEvent.setConnecte, so
     * no IdentificationBLE is posted for this disconnect.
     */
    private boolean disableNotifDatamanager;

    @Override
    public void receive_MSG_5781(String mac, fdiPAP_5780.ResponseContent msg) {
        // Replies from other peripherals reach this handler too, so only the tracked MAC triggers
        // a resend of the close message.
        if (mac.equals(this.periphBLE.mac)) {
            LOGService.d(TAG, "Disconnect2VoiceEvent  receive_MSG_5781 now send 5C70 with 0x00 " + mac);
            BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessageCloseBLE(), this.periphBLE.mac);
        }
    }

    @Override
    public void receive_MSG_5C71(String mac, fdiPAP_5C70.ResponseContent msg) {
        if (mac.equals(this.periphBLE.mac)) {
            LOGService.d(TAG, "Disconnect2VoiceEvent  receive_MSG_5C71 - disconnect now " + mac);
            DiscoverEvent.getListDevicesFromBLEState().put(mac, DiscoverEvent.DeviceState.DISCONNECT);
            // A normal close reports erreur=false, while the timeout path in Tick reports
            // erreur=true.
            if (!this.disableNotifDatamanager) {
                DiscoverEvent.setConnecte(mac, false, false);
            }
            BLE_functions.getInstance(null).disconnect(mac);
            super.release();
        }
    }

    public Disconnect2VoiceEvent(PeriphBLE periphBLE) {
        this.periphBLE = periphBLE;
        this.disableNotifDatamanager = false;
        // A peripheral not marked connected needs no close exchange, so the event releases itself
        // straight away.
        if (this.periphBLE.connecte) {
            LOGService.d(TAG, "Disconnect2VoiceEvent  send 5C70 with 0x00 " + this.periphBLE.mac);
            BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessageCloseBLE(), this.periphBLE.mac);
            return;
        }
        super.release();
    }

    public Disconnect2VoiceEvent(PeriphBLE periphBLE, boolean disableNotifDatamanager) {
        this.periphBLE = periphBLE;
        this.disableNotifDatamanager = disableNotifDatamanager;
        if (this.periphBLE.connecte) {
            LOGService.d(TAG, "Disconnect2VoiceEvent  send 5C70 with 0x00 " + this.periphBLE.mac);
            BLE_functions.getInstance(null).send(fdiPAP_5C70.createMessageCloseBLE(), this.periphBLE.mac);
            return;
        }
        super.release();
    }

    @Override
    public void Tick() {
        if (this.timeout > 0) {
            this.timeout--;
        }
        if (this.timeout == 0) {
            LOGService.d(TAG, "tick timeout " + getClass().getName() + " " + this.periphBLE.mac);
            DiscoverEvent.getListDevicesFromBLEState().put(this.periphBLE.mac, DiscoverEvent.DeviceState.DISCONNECT);
            if (!this.disableNotifDatamanager) {
                DiscoverEvent.setConnecte(this.periphBLE.mac, false, true);
            }
            BLE_functions.getInstance(null).disconnect(this.periphBLE.mac);
            super.release();
        }
    }
}
