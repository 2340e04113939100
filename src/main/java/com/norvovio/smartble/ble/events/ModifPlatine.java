/*
 * Drives the BLE write of a 2Voice panel's settings record as a chain of request/reply steps. Each
 * frame goes out through BLE_functions, and the matching reply callback sends the next frame. All
 * steps share curPlatine, the resident list and a 10-tick timeout that every accepted reply
 * rearms. The constructor takes one of three paths: read the panel's current record first
 * (association write), ask DataManager for the directory so residents can be wiped and rewritten
 * one by one before the record, or write the record directly. After a non-association record
 * write, the door is read, its tempo replaced and written back, and the device index is then
 * recorded.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.fdi_utils.XX68_Porte;
import com.norvovio.smartble.ble.fdi_utils.XX6C_Platine;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5768;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576A;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576C;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_576E;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.fenvodex.trames.ByteBufferLogger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class   ModifPlatine  extends BleEvents {
    private static final String TAG = "ModifPlatine";

    /**
     * Panel being written. On the association path it is replaced by the record read back in
     * receive_MSG_576D, so later steps use the read values.
     */
    private Platine curPlatine = null;
    /**
     * Kept so onEvent accepts only the ReponseAnnuaire whose demande is this exact object,
     * compared by reference.
     */
    private DemandeAnnuaire demandeAnnuaire = null;
    /**
     * Residents still to write. It is non-null only between the directory answer and the last
     * resident acknowledgement, and receive_MSG_5767 ignores replies while it is null.
     */
    private ArrayList<XX64_Resident> residents = null;
    /**
     * Index of the last resident sent; -1 means the pending 5767 reply answers the wipe-all frame,
     * not a resident.
     */
    private int offsetRes = -1;
    /**
     * Address captured at construction; receive_MSG_576D matches replies against it rather than
     * against curPlatine.
     */
    private String mac=null;
    private ReponseModificationPlatine reponseModificationPlatine = null;


    /**
     * Ticks left before Tick() aborts the session; rearmTimeout resets it to 10.
     */
    private int timeout = 10;

    public ModifPlatine(ReponseModificationPlatine reponseModificationPlatine) {
        super();
        // Only a successful status with a connected panel starts a transfer; any other response
        // makes this instance release at once and do nothing.
        if (      ( reponseModificationPlatine.statut ==1)
                && (reponseModificationPlatine.demande.platine != null)
                && (reponseModificationPlatine.demande.platine.periphBLE != null)
                && (reponseModificationPlatine.demande.platine.periphBLE.connecte)

                ) {
            curPlatine = reponseModificationPlatine.demande.platine;
            mac=curPlatine.periphBLE.mac;
            this.reponseModificationPlatine  = reponseModificationPlatine;

            // Lecture de la platine avant réécriture
            if ( reponseModificationPlatine.demande.demandeEcritureAssociation) {
                // Association path: open the session and read the panel record (576C);
                // receive_MSG_576D rebuilds the panel from it and writes it back.
                DataManager.getInstance().post(new DebutComsBLE(DiscoverEvent.getListDevicesFromBLE().get(mac) )); // coms BLE demarre
                BLE_functions.getInstance(null).send(fdiPAP_576C.createMessage(), mac) ;
            }else
            if (reponseModificationPlatine.ecritureAnnuaire) {
                // on demande les residents, puis on envoie la fiche platine
                ArrayList<Integer> colonports = new ArrayList<Integer>();
                // The directory query covers the panel's own 2Voice column plus every displayed
                // column, e.g. own column 3 with displayed {4,5} gives [3,4,5]; a column that is
                // both own and displayed is listed twice.
                colonports.add((int) curPlatine.colonne2Voice);
                colonports.addAll( curPlatine.colonnesAffichees.keySet());
                demandeAnnuaire = new DemandeAnnuaire(curPlatine.codeSite, colonports);
                DataManager.getInstance().post(demandeAnnuaire);// on demande les residents
            } else { // pas d'ecriture d'annuaire
                // Direct path: write the record now. If sendFichePlatine refuses because of a zero
                // index, the session closes with status 0, the instance releases and the device is
                // marked disconnected.
                DataManager.getInstance().post(new DebutComsBLE(curPlatine.periphBLE)); // coms BLE demarre
                if (!sendFichePlatine(curPlatine)) {
                    DataManager.getInstance().post(new FinComsBLE(curPlatine.periphBLE, 0));
                    super.release(); // vide la pile
                    DiscoverEvent.setConnecte(curPlatine.periphBLE.mac, false, true);
                    Disconnect2VoiceEvent disconnect2VoiceEvent = new  Disconnect2VoiceEvent( curPlatine.periphBLE);
                }
            }

        } else { // receveur de rebut
            super.release(); // vide la pile
        }
    } // fin constructeur

    // Ecrit la fiche platine ; false si l'index smartphone vaut 0
    static boolean sendFichePlatine(Platine platine) {
        // Builds the XX6C record from the model and sends it as a 576E add frame. All three paths
        // use it, and each caller runs the same disconnect sequence on a false return.
        XX6C_Platine plat = new XX6C_Platine();
        ArrayList<String> codeClavier = new ArrayList<>();
        codeClavier.addAll(platine.codesClavier);
        plat.setCodeClavier(codeClavier);
        // typePlatine 1 maps to SECONDARY_REPLIC and 2 to MASTER_STD; 0 maps to SECONDARY_STD or
        // FALSE_MASTER depending on principaleAssociee. Any other value leaves typeMaster as
        // XX6C_Platine initialises it.
        if (platine.typePlatine == 1) {
            plat.setTypeMaster(XX6C_Platine.EnumTypeMaster.SECONDARY_REPLIC); // replica_ajout
        }else
        if (platine.typePlatine == 2) {
            plat.setTypeMaster(XX6C_Platine.EnumTypeMaster.MASTER_STD); // PLATINE PRINCIPALE master_ajout
        }else
        if (   (platine.typePlatine == 0)
                && (platine.principaleAssociee)) {
            plat.setTypeMaster(XX6C_Platine.EnumTypeMaster.SECONDARY_STD); // SECONDARY_ajout
        }else
            // La secondaire n'est pas associée à une platine
            if (   (platine.typePlatine == 0)
                    && (platine.principaleAssociee  ==false)) {
                plat.setTypeMaster(XX6C_Platine.EnumTypeMaster.FALSE_MASTER); // SECONDARY_ajout
            }
        // The column-managed-by-master flag is written for every type except MASTER_STD.
        if (plat.getTypeMaster() != XX6C_Platine.EnumTypeMaster.MASTER_STD) {
            plat.setColonneGereParPrincipale(platine.principaleAssociee);
        }
        // The site code goes out as the 4-byte array from fdiutils.intTo4Array.
        plat.setCodeSite(fdiutils.intTo4Array((int) platine.codeSite));

        plat.setNumeroColonnes(platine.colonnesAffichees.keySet());
        plat.setPlatineNumber((byte) platine.numeroPlatine);
        plat.setNomPlatine(platine.periphBLE.nomPeriph);
        // Each timer field keeps only element 0 of the 4-byte conversion, so only that single byte
        // of the value is sent.
        plat.setTempsDeComMinutes(fdiutils.intTo4Array(platine.tempsDeComMinutes)[0]);
        plat.setTempsOccupSecondes(fdiutils.intTo4Array(platine.tempsOccupSecondes)[0]);
        plat.setTempsSonnerieSecondes(fdiutils.intTo4Array(platine.tempsSonnerieSecondes)[0]);

        plat.setTypeAnnuaire(platine.typeAffichageAnnuaire);
        plat.setNiveauAffichageAnnuaire(platine.niveauAffichageAnnuaire);
        // The phone's index is stored as the last-modification field; receive_MSG_576B later
        // copies the same index into indexPeripherique.
        plat.setDateDernierModif(fdiutils.intTo4Array(Long.valueOf(platine.periphBLE.indexSmartphone)));
        // An index that converts to four zero bytes is rejected before anything is sent.
        if (Arrays.equals(plat.getDateDernierModif(), new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0})) {
            LOGService.d( TAG,"ModifPlatine Erreur index egal à 0 " + plat.getDateDernierModif().toString());
            return false; // pb d'index (invalide = 0 !)
        }
        LOGService.d( TAG,"ModifPlatine for fdiPAP_576E : " + plat.toString());

        LOGService.d(TAG, "FDI-AG - Dump Params Ecriture plat 576E = " + plat.toString());
        // createMessageAjout is called twice, once for this hex dump and once for the actual send.
        LOGService.d(TAG, "FDI-AG - Dump Ecriture plat 576E = " + ByteBufferLogger.toHexaString(fdiPAP_576E.createMessageAjout(plat)));

        BLE_functions.getInstance(null).send(fdiPAP_576E.createMessageAjout(plat), platine.periphBLE.mac);
        return true;
    }

    @Override
    public void receive_MSG_576F(String mac, fdiPAP_576E.ResponseContent param) {
        // Reply to the 576E record write. On the association path the session ends here with
        // status 1; otherwise the door record is read next (5768), continuing in receive_MSG_5769.
        if (mac.equals(curPlatine.periphBLE.mac)) {
            LOGService.d(TAG, "ModifPlatine receive_MSG_576F ok  " + mac);
            rearmTimeout();
            if (reponseModificationPlatine.demande.demandeEcritureAssociation) { // c'est une écriture d'association sous 2voice
                LOGService.d(TAG, "ModifPlatine receive_MSG_576F  demandeEcritureAssociation ok  " + mac);

                DataManager.getInstance().post(new FinComsBLE(curPlatine.periphBLE,1));

               super.release();
            } else { // écriture d'ajout de platine : on lit ensuite la porte
                BLE_functions.getInstance(null).send(fdiPAP_5768.createMessage(), mac);
            }
        }
    }

    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent param) {
        // The null guard only logs and does not rearm, so Tick ends the session if no valid reply
        // follows.
        if (param == null || mac == null) {
            LOGService.d(TAG, "receive_MSG_5767 nok  " + param + " " + curPlatine.periphBLE.mac);
            return;
        }
        if (mac.equals(curPlatine.periphBLE.mac)) {
            LOGService.d(TAG, "receive_MSG_5767 ok  " + curPlatine.periphBLE.mac + " receive " + offsetRes);
            // 64 succes = on passe au suivant
            rearmTimeout();
            // A null list means no directory write is in progress, so the reply is ignored. With
            // two residents, the wipe reply moves offsetRes from -1 to 0 and sends resident 0, the
            // next reply moves it to 1, and the third reaches 2 and writes the record. With an
            // empty list, the wipe reply goes straight to the record.
            if (residents != null) {
                // Only the first reply, the one answering the wipe-all frame, opens the BLE
                // session.
                if (offsetRes == -1) {
                    DataManager.getInstance().post(new DebutComsBLE (DiscoverEvent.getListDevicesFromBLE().get(curPlatine.periphBLE.mac) )); // coms BLE demarre

                }
                offsetRes++;
                // All residents are done: clear the state, close the directory session with status
                // 1 and open a new session for the record write.
                if (offsetRes >= residents.size()) {
                    residents = null;
                    offsetRes = -1;
                    // on envoie la fiche platine
                    LOGService.d(TAG, " FinComsBLE" );
                    DataManager.getInstance().post( new FinComsBLE(curPlatine.periphBLE,1));
                    LOGService.d(TAG, " ecriture fiche platine" );
                    DataManager.getInstance().post(new DebutComsBLE (curPlatine.periphBLE)); // coms BLE demarre
                    if (!sendFichePlatine(curPlatine)) { // on envoie la fiche platine
                        DataManager.getInstance().post(new FinComsBLE(curPlatine.periphBLE, 0));
                        super.release(); // vide la pile
                        DiscoverEvent.setConnecte(curPlatine.periphBLE.mac, false, true);
                        Disconnect2VoiceEvent disconnect2VoiceEvent = new  Disconnect2VoiceEvent(curPlatine.periphBLE);
                    }
                }else {
                    LOGService.d(TAG, "receive_MSG_5767 ok  "+curPlatine.periphBLE.mac+ " send  "  +offsetRes);

                    BLE_functions.getInstance(null).send(fdiPAP_5766.add(residents.get(offsetRes)), curPlatine.periphBLE.mac);
                }
            }

        }
    }

    @Override
    public void receive_MSG_5769(String mac, fdiPAP_5768.ResponseContent param) {
        if (mac.equals(curPlatine.periphBLE.mac)) {
            // A reply that is not OK is ignored without rearming, leaving the timeout to end the
            // session.
            if (param.isOK()) {
                rearmTimeout();
                XX68_Porte porte = param.getDoor();
                // The door record is sent back unchanged except for the tempo; Byte.valueOf throws
                // NumberFormatException unless tempoPorte lies in -128..127.
                porte.setTempo(Byte.valueOf(Integer.toString(curPlatine.tempoPorte)));
                BLE_functions.getInstance(null).send(fdiPAP_576A.modify(porte), mac);
            }
        }
    }

    @Override
    public void receive_MSG_576B(String mac, fdiPAP_576A.ResponseContent param) {
        if (mac.equals(curPlatine.periphBLE.mac)) {
            // Door write acknowledged: this is the last step of the non-association paths.
            if (param.isOK()) {
                rearmTimeout();
                // on met à jour l'index de la platine
                curPlatine.periphBLE.indexPeripherique = curPlatine.periphBLE.indexSmartphone;
                DataManager.getInstance().post(new FinComsBLE (curPlatine.periphBLE,1));
                super.release(); // vide la pile
            }
        }
    }

    @Override
    public void receive_MSG_576D(String mac, fdiPAP_576C.ResponseContent param) {
        // Matched against the address saved in the constructor.
        if (mac.equals(this.mac)) {
            rearmTimeout();
            LOGService.d(TAG, "receive_MSG_576D  ");
            LOGService.d(TAG, "FDI-AG - Dump Lecture plat 576D = " + ByteBufferLogger.toHexaString(param.getBytesAnswer()));

           // The panel model is rebuilt from the read record, on the device looked up by address
           // in the discovery list.
           Platine newplatine = new Platine(  DiscoverEvent.getListDevicesFromBLE().get(this.mac));

            // This reverses the mapping in sendFichePlatine: SECONDARY_STD and FALSE_MASTER give
            // 0, MASTER_STD gives 2, SECONDARY_REPLIC gives 1. principaleAssociee is true for
            // every type but FALSE_MASTER, so writing the record back yields the same type that
            // was read.
            if (  (param.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.SECONDARY_STD)
                    ||(param.getValue().getTypeMaster()==XX6C_Platine.EnumTypeMaster.FALSE_MASTER) ){
                newplatine.typePlatine = 0;
            } else if (param.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.MASTER_STD) {
                newplatine.typePlatine = 2;
            } else if (param.getValue().getTypeMaster() == XX6C_Platine.EnumTypeMaster.SECONDARY_REPLIC) {
                newplatine.typePlatine = 1;
            }
            newplatine.principaleAssociee = (param.getValue().getTypeMaster() != XX6C_Platine.EnumTypeMaster.FALSE_MASTER); // si type master=false_master , =false
            newplatine.codesClavier.addAll(param.getValue().getCodeClavier());
            // Site code and peripheral come from the current model, not the read record, so the
            // rewrite carries the phone's current index.
            newplatine.codeSite = curPlatine.codeSite;
            newplatine.periphBLE = curPlatine.periphBLE;
            newplatine.numeroPlatine = param.getValue().getPlatineNumber();
            newplatine.colonnesAffichees = new HashMap<>();
            for (int colonne : param.getValue().getNumeroColonnes()) {
                // Read columns are marked displayed with the value -1; associated columns start
                // empty.
                newplatine.colonnesAffichees.put(colonne, -1l);
            }
            newplatine.colonnesAssociees = new ArrayList<>();
            newplatine.tempsSonnerieSecondes = param.getValue().getTempsSonnerieSecondes();
            newplatine.tempsOccupSecondes = param.getValue().getTempsOccupSecondes();
            newplatine.tempsDeComMinutes = param.getValue().getTempsDeComMinutes();
            newplatine.typeAffichageAnnuaire = param.getValue().getTypeAnnuaire();
            newplatine.niveauAffichageAnnuaire = param.getValue().getNiveauAffichageAnnuaire();
            // From here the failure path and the 576F reply use the rebuilt model.
            curPlatine = newplatine; // on met à jour
            LOGService.d(TAG, "receive_MSG_576D  " + newplatine.toString());
            if (!sendFichePlatine(newplatine)) {
                DataManager.getInstance().post(new FinComsBLE(curPlatine.periphBLE, 0));
                super.release(); // vide la pile
                DiscoverEvent.setConnecte(curPlatine.periphBLE.mac, false, true);
                Disconnect2VoiceEvent disconnect2VoiceEvent = new  Disconnect2VoiceEvent( curPlatine.periphBLE);
            }
        }
    }

    @Override
    public void Tick() {
        // gestion du timeout
        if ( timeout > 0 ) timeout--;
        // Once the counter reaches 0 it stays there, so this branch also runs on any later call.
        // It flags the peripheral with an error and closes with status 0, leaving
        // indexPeripherique unchanged.
        if( timeout == 0 ){
            LOGService.d(TAG, "tick timeout "+getClass().getName());
            // erreur d'ecriture, on ne met pas à jour index
            if (curPlatine.periphBLE != null) {
                curPlatine.periphBLE.erreur = true;
                DataManager.getInstance().post(new FinComsBLE(curPlatine.periphBLE,0));
            }
            super.release(); // vide la pile
        }
    }

    /**
     * Called on each accepted reply, so up to ten Tick calls may pass between two replies.
     */
    public void rearmTimeout() {
        timeout = 10;
    }

    /////////////////////////////////////////////// RXBUS
    // annuaire recu => suppression des residents de la platine, puis ajout des residents, puis fiche platine
    @Subscribe(tags = {@Tag("ReponseAnnuaire")},
            thread = EventThread.IO
    )
    public void onEvent(ReponseAnnuaire param) {
        // on attend l'annuaire de la platine actuelle
        if (this.demandeAnnuaire == param.demande) {
            // Reached only for the answer to this instance's own DemandeAnnuaire. The resident
            // list is built for this panel's uid, then all residents on the device are wiped
            // first; the wipe's reply arrives in receive_MSG_5767 with offsetRes still -1.
            LOGService.d(TAG, "ReponseAjoutAnnuaire envoie des residents !");
            residents =   XX64_Resident.getXXListFromRes(param.annuaire, this.curPlatine.uid);
            BLE_functions.getInstance(null).send(fdiPAP_5766.suppressAll(), curPlatine.periphBLE.mac);
            // on attendra MSG_5767 pour envoyer les residents

        }
    }

}
