/*
 * Pushes one modified resident to the connected 2Voice panels of its site that serve its column,
 * one panel at a time. The constructor asks DataManager for the site's panels, and onEvent filters
 * the answer into platineList. sendModifRes and receive_MSG_5767 then alternate: each
 * acknowledgement closes that panel's session and advances currentPlatineIndex. The instance
 * releases once the list is exhausted, or from Tick after ten ticks without an acknowledgement.
 */
package com.norvovio.smartble.ble.events;

import com.norvovio.smartble.ble.BLE_functions;
import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.protocfdi.twovoice.fdiPAP_5766;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Resident.ReponseModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

public class ModifRes extends BleEvents {
    private static final String TAG = "ModifRes";

    private Resident resident = null;
    private ArrayList<Platine> platineList = new ArrayList<>();
    /**
     * -1 until the panel list arrives; afterwards, the index of the panel awaiting an
     * acknowledgement.
     */
    private int currentPlatineIndex = -1;
    private DemandePlatine demandePlatine = null;


    private int timeout = 10;

    public ModifRes(ReponseModificationResident reponseModificationResident) {
        super();
         if ( reponseModificationResident.statut ==1)  {
            resident = reponseModificationResident.demande.resident;
            // la modif est diffusée a toutes les platines du code site
                 Platine newplatine = new Platine();
                 // Query template carrying only the site code: uid -1 and no address.
                 newplatine.uid = -1;
                 newplatine.periphBLE = new PeriphBLE();
                newplatine.periphBLE.mac=null;
            newplatine.codeSite = resident.codeSite;
                demandePlatine =  new DemandePlatine(newplatine);
            DataManager.getInstance().post(demandePlatine);
        } else { // sinon c'est un receveur de rebut
            // on ne fait rien
            super.release(); // vide la pile
        }
    } // fin constructeur


    // on commence par le debut
   private void sendModifRes(){
       // Past the end of the list, including an empty list, the job ends by releasing. With two
       // panels, indexes 0 and 1 are sent, and the second acknowledgement makes it 2 and releases.
       if (currentPlatineIndex < platineList.size()) {

           // The memory address is looked up by panel uid and is expected for every selected
           // panel; shortValue keeps its low 16 bits.
           Integer currentAdMem = resident.adressesMemoire.get(platineList.get(currentPlatineIndex).uid);
           // codeAppel is passed both as a short and as its decimal string.
           XX64_Resident residentble = new XX64_Resident(resident.nom,
                   Short.valueOf((short) (resident.codeAppel)),
                   Integer.toString(resident.codeAppel),
                   resident.prenom,
                   Short.valueOf(currentAdMem.shortValue()), resident.colonne2Voice, resident.adresseCombine, resident.adresseInterneCombine);
            DataManager.getInstance().post(new DebutComsBLE(platineList.get(currentPlatineIndex).periphBLE)); // coms BLE demarre
            BLE_functions.getInstance(null).send(fdiPAP_5766.modify(residentble), platineList.get(currentPlatineIndex).periphBLE.mac);
        }else {
           super.release(); // vide la pile
       }
    }


    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent param) {

        // Only the acknowledgement from the current panel's address advances the sequence.
        if (mac.equals(platineList.get(currentPlatineIndex).periphBLE.mac)) {

            LOGService.d(TAG, "ModifRes receive_MSG_5767 ok  " + mac);
            rearmTimeout();
            DataManager.getInstance().post(new FinComsBLE(platineList.get(currentPlatineIndex).periphBLE,1));

            currentPlatineIndex++;
            sendModifRes();
        }
    }

    @Override
    public void Tick() {
        // gestion du timeout
        if ( timeout > 0 ) timeout--;
        // Before the panel list arrives the index is -1, so a timeout then releases without
        // marking any panel disconnected.
        if( timeout == 0 ){
            super.release(); // vide la pile
            LOGService.d(TAG, "tick timeout "+getClass().getName()+" ca a rate on affiche deconnecte index :"+currentPlatineIndex);
            if (currentPlatineIndex >= 0 && currentPlatineIndex < platineList.size()) {
                DiscoverEvent.setConnecte(platineList.get(currentPlatineIndex).periphBLE.mac, false, true);
                Disconnect2VoiceEvent disconnect2VoiceEvent = new  Disconnect2VoiceEvent(  platineList.get(currentPlatineIndex).periphBLE);
            }
        }
    }

    public void rearmTimeout() {
        timeout = 10;
    }


    /////////////////////////////////////////////// RXBUS
    @Subscribe(tags = {@Tag("ReponsePlatine")},
            thread = EventThread.IO
    )
    public void onEvent(ReponsePlatine param) {
        // reponse des platines pour modification
        if (param.demande != demandePlatine) return;
        // on recoit d'abord la liste des platines
        LOGService.d(TAG, "rx reponsePlatine ModifRes  ");
        // on filtre sur la bonne colonne
        for (Platine platine : param.platines) {// filtrage généralisé
            // A panel is kept only if it is on the resident's site, is connected, and either owns
            // the resident's column or displays it.
            if  ( (platine.codeSite == resident.codeSite)
                    &&  ((platine.colonne2Voice == resident.colonne2Voice) || platine.colonnesAffichees.containsKey(resident.colonne2Voice))
                    && (platine.periphBLE.connecte)
                    ) platineList.add(platine);
        }
        currentPlatineIndex=0;
        sendModifRes();
    }
}
