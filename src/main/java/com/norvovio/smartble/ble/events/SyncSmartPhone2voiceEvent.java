/*
 * Writes the smartphone's stored panel and resident directory to a two-voice panel over BLE. The
 * constructor asks DataManager for the stored panel, and the matching ReponsePlatine sends the
 * panel sheet. The 576F acknowledgement marks the device up to date and requests the stored
 * directory. The ReponseAnnuaire answer clears the panel's directory (suppressAll) before
 * residents are written one per 5767 acknowledgement. The last acknowledgement ends the sync with
 * status 1, while a failed sheet send or 20 ticks without an accepted message ends it with status
 * 0 and a disconnect.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576E;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

public class SyncSmartPhone2voiceEvent extends BleEvents {

    private static final String TAG = SyncSmartPhone2voiceEvent.class.getSimpleName();
    private DemandeSynchroSmartphonePeriph demandeSynchroSmartphonePeriph;
    private String mac = null;
    private Platine curPlatine = null;
    /**
     * Residents to write; null until the directory answer arrives and again after the last write,
     * and acknowledgements received while null are ignored.
     */
    private ArrayList<XX64_Resident> residents = null;
    /**
     * Index of the resident last sent; -1 before the first write, so the suppressAll
     * acknowledgement opens a comms phase and sends index 0.
     */
    private int offsetRes = -1;
    private DemandeAnnuaire demandeAnnuaire = null;
    private DemandePlatine demandePlatine = null;
    /**
     * Ticks left before Tick fails the sync; reset to 20 by rearmTimeout.
     */
    private int timeout = 20;

    /**
     * No BLE traffic starts here: the stored panel for this device is requested first, with a
     * Platine built from the discovered device as the query.
     */
    public SyncSmartPhone2voiceEvent(DemandeSynchroSmartphonePeriph demandeSynchroSmartphonePeriph) {
        this.demandeSynchroSmartphonePeriph = demandeSynchroSmartphonePeriph;
        LOGService.d(TAG, "SyncSmartPhone2voiceEvent create ");
        mac = this.demandeSynchroSmartphonePeriph.periphBLE.mac;
        demandePlatine = new DemandePlatine(new Platine(DiscoverEvent.getListDevicesFromBLE().get(mac)));
        DataManager.getInstance().post(demandePlatine);
    }

    @Subscribe(tags = {@Tag(value = "ReponsePlatine")}, thread = EventThread.IO)
    public void onEvent(final ReponsePlatine responsePlat) {
        if (demandePlatine == responsePlat.demande) {
            rearmTimeout();
            LOGService.d(TAG, "ReponsePlatine ");
            // Each returned panel whose device mac matches is used; its indexSmartphone is copied
            // onto the discovered device entry so that 576F can later mark the device up to date.
            for (Platine p : responsePlat.platines) {
                if (p.periphBLE.mac.equals(mac)) {
                    PeriphBLE periphBLE = DiscoverEvent.getListDevicesFromBLE().get(mac);
                    periphBLE.indexSmartphone = p.periphBLE.indexSmartphone;
                    curPlatine = p;
                    DataManager.getInstance().post(new DebutComsBLE(periphBLE));
                    // If the sheet cannot be sent, this ends at once with a failed reply, and the
                    // device is disconnected.
                    if (!ModifPlatine.sendFichePlatine(curPlatine)) {
                        DataManager.getInstance().post(new FinComsBLE(periphBLE, 0));
                        DataManager.getInstance().post(new ReponseSynchroSmartphonePeriph(demandeSynchroSmartphonePeriph, periphBLE, 0));
                        super.release();
                        DiscoverEvent.setConnecte(curPlatine.periphBLE.mac, false, true);
                        new Disconnect2VoiceEvent(curPlatine.periphBLE);
                    }
                }
            }
        }
    }


    @Override
    public void receive_MSG_576F(String mac, fdiPAP_576E.ResponseContent value) {
        if (mac.equals(this.mac)) {
            rearmTimeout();
            LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_576F ok  " + this.mac);
            // on dit que le périphérique est à jour ...
            PeriphBLE periphBLE = DiscoverEvent.getListDevicesFromBLE().get(mac);
            // indexPeripherique equal to indexSmartphone marks the device as holding the
            // smartphone's version; a missing entry is skipped here but still passed to
            // FinComsBLE.
            if (periphBLE != null) {
                periphBLE.indexPeripherique = periphBLE.indexSmartphone;
            }
            DataManager.getInstance().post(new FinComsBLE(periphBLE, 1));
            // The directory request uses the site code and displayed column numbers of the panel
            // found in ReponsePlatine.
            demandeAnnuaire = new DemandeAnnuaire(curPlatine.codeSite, curPlatine.colonnesAffichees.keySet());
            DataManager.getInstance().post(demandeAnnuaire);
        }
    }


    /**
     * Example with 3 residents: the suppressAll acknowledgement moves offsetRes from -1 to 0 and
     * sends resident 0, the next two send 1 and 2, and the fourth gives 3 >= 3 and ends the sync.
     * With an empty directory, the first acknowledgement gives 0 >= 0 and ends it at once.
     */
    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent residentMac) {
        if (residentMac == null || mac == null) {
            LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 nok  " + residentMac + " " + mac);
        } else if (mac.equals(this.mac)) {
            rearmTimeout();
            LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 ok  " + this.mac + " receive " + offsetRes);
            if (residents != null) {
                if (offsetRes == -1) {// premier envoi après le suppress all
                    final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
                    DataManager.getInstance().post(new DebutComsBLE(p));
                }
                offsetRes++;
                if (offsetRes >= residents.size()) {
                    // Clearing residents stops the loop; later acknowledgements fall through the
                    // null check.
                    residents = null;
                    offsetRes = -1;
                    PeriphBLE peri = DiscoverEvent.getListDevicesFromBLE().get(mac);
                    LOGService.d(TAG, "SyncSmartPhone2voiceEvent  ReponseSynchroSmartphonePeriph : " + peri.toString());
                    DataManager.getInstance().post(new FinComsBLE(peri, 1));
                    DataManager.getInstance().post(new ReponseSynchroSmartphonePeriph(demandeSynchroSmartphonePeriph, peri, 1));
                    super.release();

                } else {
                    LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 ok  " + this.mac + " send  " + offsetRes);
                    BLE_functions.getInstance(null).send(fdiPAP_5766.add(residents.get(offsetRes)), mac);
                }
            }
        }
    }


    @Override
    public void Tick() {
        if (timeout > 0) {
            timeout--;
        }
        if (timeout == 0) {
            LOGService.d(TAG, "tick timeout " + getClass().getName());
            final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
            DataManager.getInstance().post(new FinComsBLE(p, 0));

            DataManager.getInstance().post(new ReponseSynchroSmartphonePeriph(demandeSynchroSmartphonePeriph, DiscoverEvent.getListDevicesFromBLE().get(mac), 0));
            DiscoverEvent.setConnecte(mac, false, true);
            super.release();
            new Disconnect2VoiceEvent(new PeriphBLE(mac));
        }
    }

    public void rearmTimeout() {
        timeout = 20;
    }

    @Subscribe(tags = {@Tag(value = "ReponseAnnuaire")}, thread = EventThread.IO)
    public void onEvent(final ReponseAnnuaire responseAnnuaire) {
        if (demandeAnnuaire == responseAnnuaire.demande) {
            rearmTimeout();
            LOGService.d(TAG, "ReponseAjoutAnnuaire envoie des residents !");
            // Residents are converted with the panel uid, then the panel's directory is cleared
            // first; the suppressAll acknowledgement arrives in receive_MSG_5767 and starts the
            // writes.
            residents = XX64_Resident.getXXListFromRes(responseAnnuaire.annuaire, curPlatine.uid);
            BLE_functions.getInstance(null).send(fdiPAP_5766.suppressAll(), mac);
        }
    }
}
