/*
 * Reads a two-voice panel's configuration and resident directory over BLE and stores them on the
 * smartphone side through DataManager requests. The steps form a chain. The constructor requests
 * the panel sheet (576C), and the 576D reply builds curPlatine and asks for the door setting
 * (5768). The 5769 reply posts a panel update, and a successful update starts the resident read
 * (5764), which walks offsets until an OK reply without a resident; the stored directory for the
 * site and columns is then deleted and replaced by the read residents, and the add answer ends the
 * sync. Each accepted message or bus answer rearms a 20-tick countdown, and Tick fails the sync
 * and disconnects when it runs out.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.fdi_utils.XX6C_Platine;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5764;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5768;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576C;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAjoutAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.DemandeSuppressionAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAjoutAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionAnnuaire;
import com.fenvodex.trames.ByteBufferLogger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;

public class Sync2voiceSmartPhoneEvent extends BleEvents {

    private static final String TAG = Sync2voiceSmartPhoneEvent.class.getSimpleName();
    /**
     * Device address taken from the request; BLE messages for any other address are ignored.
     */
    private String mac = null;
    private Platine curPlatine = null;
    /**
     * Residents read from the panel in reply order, with unused slots left out; they are converted
     * into the directory add request at the end.
     */
    private ArrayList<XX64_Resident> listRes = new ArrayList<>();
    /**
     * Index into listRes of the resident last sent with 5766; -1 means none has been sent yet.
     */
    private int offsetRes = -1;
    /**
     * Phase flags: each is set when its request or BLE query goes out and cleared when the
     * matching answer is handled, so a repeated answer does not advance the chain twice.
     */
    private boolean modifPlatineSend = false;
    private boolean suppressionAnnuaire = false;
    private boolean ajoutAnnuaire = false;
    private boolean askDoor = false;
    /**
     * Kept so bus answers can be matched by reference to the requests this instance posted.
     */
    private DemandeModificationPlatine demandeModificationPlatine;
    private DemandeSuppressionAnnuaire demandeSuppressionAnnuaire;
    private DemandeAjoutAnnuaire demandeAjoutAnnuaire;
    /**
     * Ticks left before Tick fails the sync; rearmTimeout resets it to 20, and 0 triggers the
     * failure path.
     */
    private int timeout = 20;
    private final DemandeSynchroPeriphSmartphone demandeSynchroPeriphSmartphone;


    /**
     * Opens a comms phase for the discovered device and sends the panel sheet read (576C) at once;
     * the sync continues in receive_MSG_576D.
     */
    public Sync2voiceSmartPhoneEvent(DemandeSynchroPeriphSmartphone demandeSynchroPeriphSmartphone) {
        this.demandeSynchroPeriphSmartphone = demandeSynchroPeriphSmartphone;
        LOGService.d(TAG, "Sync2voiceSmartPhoneEvent create ");
        mac = demandeSynchroPeriphSmartphone.periphBLE.mac;
        final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
        DataManager.getInstance().post(new DebutComsBLE(p));

        BLE_functions.getInstance(null).send(fdiPAP_576C.createMessage(), mac);
    }

    @Override
    public void receive_MSG_576D(String mac, fdiPAP_576C.ResponseContent messageValue) {
        if (mac.equals(this.mac)) {
            rearmTimeout();
            LOGService.d(TAG, "receive_MSG_576D  ");
            LOGService.d(TAG, "FDI-AG - Dump Lecture plat 576D = " + ByteBufferLogger.toHexaString(messageValue.getBytesAnswer()));
            // The panel is built from the discovered device entry and filled from the 576D
            // content.
            Platine platine = new Platine(DiscoverEvent.getListDevicesFromBLE().get(mac));
            // 0 : secondaire, 1 : secondaire replique, 2 : maitre
            if (messageValue.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.SECONDARY_STD || messageValue.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.FALSE_MASTER) {
                platine.typePlatine = 0;
            } else if (messageValue.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.MASTER_STD) {
                platine.typePlatine = 2;
            } else if (messageValue.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.SECONDARY_REPLIC) {
                platine.typePlatine = 1;
            }
            // Only a false master is marked as not associated with a main panel, yet it still gets
            // typePlatine 0 like a standard secondary; a type outside the four tested leaves
            // typePlatine at its default.
            platine.principaleAssociee = messageValue.getValue().getTypeMaster() != XX6C_Platine.EnumTypeMaster.FALSE_MASTER;
            platine.codesClavier.addAll(messageValue.getValue().getCodeClavier());

            // The 4-byte site code and last-modification date are packed into ints with
            // array4ToInt; the date becomes the device's indexPeripherique.
            platine.codeSite = fdiutils.array4ToInt(messageValue.getValue().getCodeSite());

            final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
            p.indexPeripherique = fdiutils.array4ToInt(messageValue.getValue().getDateDernierModif());
            p.nomPeriph = messageValue.getValue().getNomPlatine();
            platine.periphBLE = p;
            platine.numeroPlatine = messageValue.getValue().getPlatineNumber();
            // Every displayed column starts with the value -1L; only the keys are used later, as
            // the column set for the directory delete.
            platine.colonnesAffichees = new HashMap<>();
            for (final int i : messageValue.getValue().getNumeroColonnes()) {
                platine.colonnesAffichees.put(i, -1L);
            }
            platine.colonnesAssociees = new ArrayList<>();

            platine.tempsDeComMinutes = messageValue.getValue().getTempsDeComMinutes();
            platine.tempsOccupSecondes = messageValue.getValue().getTempsOccupSecondes();
            platine.tempsSonnerieSecondes = messageValue.getValue().getTempsSonnerieSecondes();
            platine.typeAffichageAnnuaire = messageValue.getValue().getTypeAnnuaire();
            platine.niveauAffichageAnnuaire = messageValue.getValue().getNiveauAffichageAnnuaire();

            this.curPlatine = platine;
            LOGService.d(TAG, "receive_MSG_576D  " + this.curPlatine.toString());

            // askDoor is set before 5768 goes out so that receive_MSG_5769 accepts the door reply.
            askDoor = true;
            BLE_functions.getInstance(null).send(fdiPAP_5768.createMessage(), mac);
        }
    }


    @Override
    public void receive_MSG_5765(String mac, fdiPAP_5764.ResponseContent messageValue) {
        if (mac.equals(this.mac)) {
            rearmTimeout();
            LOGService.d(TAG, "receive_MSG_5765  ");
            // An error reply sets timeout to 1 so the next Tick ends the sync as failed, unless
            // another accepted message rearms it before that tick.
            if (!messageValue.isOK()) {
                LOGService.d(TAG, "erreur msg receive_MSG_5765" + messageValue.errCode());
                timeout = 1;
            }
            // A reply with a resident means more slots may follow, so the next read is requested
            // from this reply's offset; an OK reply without a resident marks the end of the list.
            if (messageValue.getResident() != null) {
                // Unused slots are not kept but still advance the read.
                if (!messageValue.isResidentUnused()){
                    listRes.add(messageValue.getResident());
                    LOGService.d(TAG, " resident add :" + messageValue.getResident().toString());

                } else {
                    LOGService.d(TAG, " resident unused :" + messageValue.getResident().toString());
                }
                BLE_functions.getInstance(null).send(fdiPAP_5764.createNextMessage(messageValue.getOffset()), mac);
            } else if (messageValue.isOK()) {
                // End of the list: the BLE comms phase is closed as successful, then the stored
                // directory is replaced, with the delete for the site code and displayed columns
                // posted first and the add posted only once its answer arrives.
                final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
                DataManager.getInstance().post(new FinComsBLE(p, 1));

                if (curPlatine != null) {
                    suppressionAnnuaire = true;
                    demandeSuppressionAnnuaire = new DemandeSuppressionAnnuaire(curPlatine.codeSite, curPlatine.colonnesAffichees.keySet());
                    DataManager.getInstance().post(demandeSuppressionAnnuaire);
                }
            }
        }
    }

    @Override
    public void receive_MSG_5769(String mac, fdiPAP_5768.ResponseContent messageValue) {
        // askDoor is checked before the mac, so while the door reply is awaited a 5769 from any
        // device rearms the countdown; only the expected device's reply is used.
        if (askDoor) {
            rearmTimeout();
            LOGService.d(TAG, "receive_MSG_5769  ");
            if (this.mac.equals(mac)) {
                askDoor = false;
                curPlatine.tempoPorte = messageValue.getDoor().getTempo().byteValue();
                final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
                // The BLE part of the panel read is done, so the comms phase is closed before the
                // panel is saved through DemandeModificationPlatine.
                DataManager.getInstance().post(new FinComsBLE(p, 1));

                modifPlatineSend = true;
                demandeModificationPlatine = new DemandeModificationPlatine(curPlatine, true, false);
                DataManager.getInstance().post(demandeModificationPlatine);
            }
        }
    }


    @Subscribe(tags = {@Tag(value = "ReponseModificationPlatine")}, thread = EventThread.IO)
    public void onEvent(final ReponseModificationPlatine responseModificationPlatine) {
        // Only the answer to this instance's own update request is handled, compared by reference.
        if (demandeModificationPlatine == responseModificationPlatine.demande) {
            rearmTimeout();
            LOGService.d(TAG, "ReponseModificationPlatine Sync2voiceSmartPhoneEvent " + mac);
            // A failed status, or an answer for another device, calls abort so the next Tick runs
            // the failure path.
            if (responseModificationPlatine.demande.platine.periphBLE.mac.equals(mac)
                    && (responseModificationPlatine.statut == 1)) {
                if (modifPlatineSend) {
                    modifPlatineSend = false;
                    // curPlatine is taken from the answered request before the resident read; its
                    // uid is used later to convert the residents.
                    this.curPlatine = responseModificationPlatine.demande.platine;
                    // Starts the resident read; the replies arrive in receive_MSG_5765.
                    BLE_functions.getInstance(null).send(fdiPAP_5764.createMessage(), mac);
                }

            } else {
                abort();
            }
        }
    }

    @Subscribe(tags = {@Tag(value = "ReponseSuppressionAnnuaire")}, thread = EventThread.IO)
    public void onEvent(final ReponseSuppressionAnnuaire responseSuppressionAnnuaire) {
        if (demandeSuppressionAnnuaire == responseSuppressionAnnuaire.demande) {
            rearmTimeout();
            LOGService.d(TAG, "ReponseSuppressionAnnuaire  ");
            // Moves from delete to add: the residents collected in listRes are converted with the
            // panel's site code and uid and posted as a single add request.
            if (curPlatine != null && suppressionAnnuaire) {
                suppressionAnnuaire = false;
                ajoutAnnuaire = true;

                LOGService.d(TAG, "ReponseSuppressionAnnuaire the end send : " + listRes.size() + " res ");
                demandeAjoutAnnuaire = new DemandeAjoutAnnuaire(curPlatine, XX64_Resident.getResListFromXX(listRes, curPlatine.codeSite, curPlatine.uid));
                DataManager.getInstance().post(demandeAjoutAnnuaire);
            }
        }
    }


    @Subscribe(tags = {@Tag(value = "ReponseAjoutAnnuaire")}, thread = EventThread.IO)
    public void onEvent(final ReponseAjoutAnnuaire responseAjoutAnnuaire) {
        if (demandeAjoutAnnuaire == responseAjoutAnnuaire.demande) {

            rearmTimeout();
            LOGService.d(TAG, "ReponseAjoutAnnuaire the end send ReponseSynchroPeriphSmartphone ");
            // The add answer's statut is passed on unchanged as the sync result, and the event
            // then releases itself.
            if (curPlatine != null && ajoutAnnuaire) {
                ajoutAnnuaire = false;

                DataManager.getInstance().post(new ReponseSynchroPeriphSmartphone(demandeSynchroPeriphSmartphone, DiscoverEvent.getListDevicesFromBLE().get(mac), responseAjoutAnnuaire.statut));

                super.release();
            }
        } else {
            LOGService.d(TAG, "ReponseAjoutAnnuaire demandeAjoutAnnuaire=!" + "responseAjoutAnnuaire.demande ");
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

            DataManager.getInstance().post(new ReponseSynchroPeriphSmartphone(demandeSynchroPeriphSmartphone, DiscoverEvent.getListDevicesFromBLE().get(mac), 0));
            DiscoverEvent.setConnecte(mac, false, true);
            super.release();
            new Disconnect2VoiceEvent(new PeriphBLE(mac));
        }
    }

    public void rearmTimeout() {
        timeout = 20;
    }

    /**
     * Zero makes the next Tick take the failure path at once, without counting down.
     */
    public void abort() {
        timeout = 0;
    }

    /**
     * Acknowledgements of 5766 writes drive a send loop over listRes: each one advances offsetRes
     * and sends the next resident. Example with 2 residents: the acks move offsetRes to 0 and 1,
     * sending residents 0 and 1, and the third ack gives 2 >= 2 and ends the sync with status 1.
     */
    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent residentMac) {
        if (residentMac == null || mac == null) {
            LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 nok  " + residentMac + " " + mac);
        } else if (mac.equals(this.mac)) {
            LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 ok  " + this.mac + " receive " + offsetRes);
            rearmTimeout();
            if (listRes != null) {
                if (offsetRes == -1) {// premier envoi après le suppress all
                    final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
                    DataManager.getInstance().post(new DebutComsBLE(p));
                }
                offsetRes++;
                if (offsetRes >= listRes.size()) {
                    // listRes becomes null so any later ack is ignored by the null check above.
                    listRes = null;
                    offsetRes = -1;
                    LOGService.d(TAG, "SyncSmartPhone2voiceEvent  ReponseSynchroSmartphonePeriph");
                    final PeriphBLE p = DiscoverEvent.getListDevicesFromBLE().get(mac);
                    DataManager.getInstance().post(new FinComsBLE(p, 1));
                    DataManager.getInstance().post(new ReponseSynchroPeriphSmartphone(demandeSynchroPeriphSmartphone, DiscoverEvent.getListDevicesFromBLE().get(mac), 1));
                    super.release();
                } else {
                    LOGService.d(TAG, "SyncSmartPhone2voiceEvent receive_MSG_5767 ok  " + this.mac + " send  " + offsetRes);
                    BLE_functions.getInstance(null).send(fdiPAP_5766.add(listRes.get(offsetRes)), mac);
                }
            }

        }
    }
}
