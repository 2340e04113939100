/*
 * Deletes one resident from the connected 2Voice panels of its site that serve its column, one
 * panel at a time. The constructor asks DataManager for the site's panels, and onEvent filters the
 * answer into platineList. sendRemoveRes and receive_MSG_5767 then alternate: each acknowledgement
 * closes that panel's session and advances currentPlatineIndex. The instance releases after the
 * last panel, or from Tick after ten ticks without an acknowledgement.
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
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionResident;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

public class RemoveRes extends BleEvents {
    private static final String TAG = "RemoveRes";

    private Resident resident = null;
    private ArrayList<Platine> platineList = new ArrayList<>();
    /**
     * -1 until the panel list arrives; afterwards, the index of the panel whose deletion is
     * awaiting acknowledgement.
     */
    private int currentPlatineIndex = -1;
    private DemandePlatine demandePlatine = null;


    private int timeout = 10;

    public RemoveRes(ReponseSuppressionResident reponseSuppressionResident) {
        super();
         if ( reponseSuppressionResident.statut ==1)  {
            resident = reponseSuppressionResident.demande.resident;

             // Query template carrying only the site code: uid -1 and no address.
             Platine newplatine = new Platine();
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
   private void sendRemoveRes(){
       // Past the end of the list, including an empty one, the job ends by releasing. With three
       // panels, the third acknowledgement makes the index 3 and releases.
       if (currentPlatineIndex < platineList.size()) {

           // The deletion frame needs the resident's memory address on this particular panel,
           // looked up by panel uid; shortValue keeps its low 16 bits.
           Integer currentAdMem = resident.adressesMemoire.get(platineList.get(currentPlatineIndex).uid);
           XX64_Resident residentble = new XX64_Resident(resident.nom,
                   Short.valueOf((short) (resident.codeAppel)),
                   Integer.toString(resident.codeAppel),
                   resident.prenom,
                   Short.valueOf(currentAdMem.shortValue()), resident.colonne2Voice, resident.adresseCombine, resident.adresseInterneCombine);
            DataManager.getInstance().post(new DebutComsBLE(platineList.get(currentPlatineIndex).periphBLE)); // coms BLE demarre
            BLE_functions.getInstance(null).send(fdiPAP_5766.suppress(residentble), platineList.get(currentPlatineIndex).periphBLE.mac);
        }else {
           super.release(); // vide la pile
       }
    }


    @Override
    public void receive_MSG_5767(String mac, fdiPAP_5766.ResponseContent param) {

        // Only the acknowledgement from the current panel's address moves on to the next panel.
        if (mac.equals(platineList.get(currentPlatineIndex).periphBLE.mac)) {

            LOGService.d(TAG, "ModifRes receive_MSG_5767 ok  " + mac);
            rearmTimeout();
            DataManager.getInstance().post(new FinComsBLE(platineList.get(currentPlatineIndex).periphBLE,1));

            currentPlatineIndex++;
            sendRemoveRes();
        }
    }

    @Override
    public void Tick() {
        // gestion du timeout
        if ( timeout > 0 ) timeout--;
        if( timeout <= 0 ){
            super.release(); // vide la pile
            LOGService.d(TAG, "tick timeout "+getClass().getName()+" ca a rate on affiche deconnecte index :"+currentPlatineIndex);
            // Only a panel actually in progress is marked disconnected; a timeout before the list
            // arrives, with the index at -1, just releases.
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
        // reponse des platines pour suppression
        if (param.demande != demandePlatine) return;
        // on recoit d'abord la liste des platines
        LOGService.d(TAG, "rx reponsePlatine RemoveRes  ");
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
        sendRemoveRes();
    }
}
