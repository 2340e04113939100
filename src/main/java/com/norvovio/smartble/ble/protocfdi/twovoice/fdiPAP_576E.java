/*
 * Builds the write-panel frame that sends a whole XX6C_Platine back to the device, using the same
 * field pairing that fdiPAP_576C uses when reading. createMessageAjout writes version 2, mode 0x11
 * and a delete flag of false. It then copies each scalar setting, fills key codes and columns by
 * index, and loads the site code and date as raw bytes. ResponseContent unserializes the reply and
 * reports success only when the error code is 1.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.XX6C_Platine;
import com.norvovio.smartble.ble.fdi_utils.fdiutils;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataWritePlatine;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypeMaster;
import com.fenvodex.trames.i2voice.TrameWritePlatine;
import com.fenvodex.trames.i2voice.answer.TrameWritePlatineAnswer;

public class fdiPAP_576E extends FdiPAPMessage {
    /**
     * Written into the delete field, so frames built here never ask for deletion.
     */
    static final boolean AJOUT = false;
    static final int VERSION_2 = 2;
    static final int WRITE_ALL = 0x11;

    public fdiPAP_576E(byte[] buffer) {
        super(buffer);
        messageNum = MessageType.MSG_576E;
        messageNumAnswer = MessageType.MSG_576F;
    }

    public static byte[] createMessageAjout(XX6C_Platine platine) {
        TrameWritePlatine trameWritePlatine = new TrameWritePlatine();

        trameWritePlatine.getRequest().version.setValue(VERSION_2);
        trameWritePlatine.getRequest().mode.setValue(WRITE_ALL);
        trameWritePlatine.getRequest().delete.setValue(AJOUT);
        trameWritePlatine.getRequest().internalKey.setValue( platine.isGestClavierInterne());
        trameWritePlatine.getRequest().numPlatine.setValue(platine.getPlatineNumber());
        trameWritePlatine.getRequest().longFirstName.setValue(platine.getprenomsLongs());
        // Maps by ordinal, so the frame's EnumTypeMaster must list its constants in the same order
        // as XX6C_Platine.EnumTypeMaster and have at least as many.
        trameWritePlatine.getRequest().typeMaster.setValue(EnumTypeMaster.values()[platine.getTypeMaster().ordinal()]);
        trameWritePlatine.getRequest().secext.setValue(platine.getColonneGereParPrincipale());
        trameWritePlatine.getRequest().timeCom.setValue(platine.getTempsDeComMinutes());
        trameWritePlatine.getRequest().timeOccup.setValue(platine.getTempsOccupSecondes());
        trameWritePlatine.getRequest().timeRing.setValue(platine.getTempsSonnerieSecondes());
        trameWritePlatine.getRequest().name.setValue(platine.getNomPlatine());

        // A null list is skipped. Otherwise list element i goes into frame item i, so order is
        // kept, and frame items beyond the list's size keep their initial values.
        if (platine.getCodeClavier() != null) {
            for (int i = 0; i < platine.getCodeClavier().size(); i++) {
                trameWritePlatine.getRequest().keyCodes.getItem(i).setValue(platine.getCodeClavier().get(i));
            }
        }

        // The site code is copied as raw bytes; the date is loaded the same way further down.
        trameWritePlatine.getRequest().codeSite.fromBytes(platine.getCodeSite());

        if (platine.getNumeroColonnes() != null) {
            for (int i = 0; i < platine.getNumeroColonnes().size(); i++) {
                // Only element 0 of the array from fdiutils.intTo4Array is written for each
                // column.
                trameWritePlatine.getRequest().columns.getItem(i).setValue(fdiutils.intTo4Array(platine.getNumeroColonnes().get(i))[0]);
            }
        }

        trameWritePlatine.getRequest().displayLevel.setValue(platine.getTypeAnnuaire());
        trameWritePlatine.getRequest().displayLevelMax.setValue(platine.getNiveauAffichageAnnuaire());
        trameWritePlatine.getRequest().datetime.fromBytes(platine.getDateDernierModif());

        return trameWritePlatine.getBytes();
    }

    public static class ResponseContent {
        private TrameWritePlatineAnswer curTrame = null;
        private byte b_CodeErreur;

        /**
         * A parse failure is printed and swallowed, leaving the error code 0, so isOk returns
         * false.
         */
        public ResponseContent(byte[] buffer) {
            try {
                curTrame = (TrameWritePlatineAnswer) TrameUndefined.unserialize(buffer);
                b_CodeErreur = curTrame.getRequest().getErrorCode();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }


        /**
         * Logs the code with the word "erreur" whatever its value, including the success code 1.
         */
        public void Debug() {
            LOGService.DEBUG("fdiPAP_576E erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOk() {
            return  b_CodeErreur == (byte)1;
        }

        public String errCode(){
            return String.format("0x%02X", b_CodeErreur);
        }

    }
}
