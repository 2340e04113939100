/*
 * Reads the whole 2VOICE panel configuration and maps the answer into an XX6C_Platine.
 * createMessage sends version 2 with mode 0x11. ResponseContent unserializes the reply and keeps
 * its error code. getValue copies every answer field into a new platine only when that code is 1,
 * and returns null otherwise. Empty key codes and 0xFF column slots are dropped, so both lists
 * hold only entries that are in use.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import android.text.TextUtils;

import com.norvovio.smartble.ble.fdi_utils.XX6C_Platine;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatine;
import com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer;
import com.fenvodex.trames.i2voice.TrameReadPlatine;
import com.fenvodex.trames.i2voice.answer.TrameReadPlatineAnswer;

import java.util.ArrayList;

public class fdiPAP_576C extends FdiPAPMessage {
    static final int VERSION_2 = 2;
    static final int READ_ALL = 0x11;

    public fdiPAP_576C(byte[] buffer) {
        super(buffer);
        messageNum = MessageType.MSG_576C;
        messageNumAnswer = MessageType.MSG_576D;
    }

    public static byte[] createMessage() {
        TrameReadPlatine trameReadPlatine = new TrameReadPlatine();
        trameReadPlatine.getRequest().version.setValue(VERSION_2);
        trameReadPlatine.getRequest().mode.setValue(READ_ALL);

        return trameReadPlatine.getBytes();
    }

    public static class ResponseContent {
        private TrameReadPlatineAnswer curTrame = null;
        private byte b_CodeErreur;

        /**
         * Any exception from unserialize or the cast is printed and ignored, leaving curTrame null
         * and the error code 0.
         */
        public ResponseContent(byte[] bytesAnswer) {
            try {
                curTrame = (TrameReadPlatineAnswer) TrameUndefined.unserialize(bytesAnswer);
                b_CodeErreur = curTrame.getRequest().getErrorCode();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        public void Debug() {
            LOGService.DEBUG("fdiPAP_576C result ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOk() {
            return  b_CodeErreur == (byte)1;
        }

        public String errCode(){
            return String.format("0x%02X", b_CodeErreur);
        }

        /**
         * Requires a parsed answer, since curTrame is dereferenced directly and is null after a
         * parse failure.
         */
        public byte[] getBytesAnswer (){
            return curTrame.getBytesAnswer();
        }

        public XX6C_Platine getValue() {
            if (isOk()) {
                XX6C_Platine platine = new XX6C_Platine();
                platine.setGestClavierInterne( curTrame.getRequest().internalKey.getValue());
                platine.setPlatineNumber(curTrame.getRequest().numPlatine.intValue());
                platine.setprenomsLongs(curTrame.getRequest().longFirstName.getValue());
                // Maps by ordinal, so XX6C_Platine.EnumTypeMaster must declare its constants in
                // the same order as the frame's enum and have at least as many of them.
                platine.setTypeMaster(XX6C_Platine.EnumTypeMaster.values()[curTrame.getRequest().typeMaster.getValue().ordinal()]);
                platine.setColonneGereParPrincipale(curTrame.getRequest().secext.getValue());
                platine.setTempsDeComMinutes(curTrame.getRequest().timeCom.intValue());
                platine.setTempsOccupSecondes(curTrame.getRequest().timeOccup.intValue());
                platine.setTempsSonnerieSecondes(curTrame.getRequest().timeRing.intValue());

                String valeur = curTrame.getRequest().name.getValue();
                // strip 0xFF padding characters from the name
                String valeurTrim = valeur.replaceAll("ÿ","").trim();
                // After every ÿ is removed, trim also drops surrounding spaces, so "Hall ÿÿ" is
                // stored as "Hall".
                platine.setNomPlatine(valeurTrim);

                ArrayList<String> codesClavier = new ArrayList<>();
                // Each key-code item is turned into a string, and null or empty strings are
                // skipped, so the list can be shorter than the frame's item count.
                for (int i = 0; i < curTrame.getRequest().keyCodes.getItemCount(); i++) {
                    String val = curTrame.getRequest().keyCodes.getItem(i).toString();
                    if (!TextUtils.isEmpty(val)) {
                        codesClavier.add(val);
                    }
                }
                platine.setCodeClavier(codesClavier);

                byte[] codeSiteLoc = curTrame.getRequest().codeSite.asBytes();

                platine.setCodeSite(codeSiteLoc);

                ArrayList<Integer> colonnes = new ArrayList<>();
                for (int icol = 0; icol < curTrame.getRequest().columns.getItemCount(); icol++) {
                    // Only the first byte of each column item is used. Masking with 0xff compares
                    // it unsigned, since 0xFF is -1 as a signed byte; a kept byte 0x05 is added as
                    // 5.
                    byte col = curTrame.getRequest().columns.getItem(icol).asBytes()[0];
                    if ((col & 0xff) != 0xFF)
                        colonnes.add((int) col);
                }

                platine.setNumeroColonnes(colonnes);
                // displayLevel feeds setTypeAnnuaire and displayLevelMax feeds
                // setNiveauAffichageAnnuaire; fdiPAP_576E writes them back with the same pairing.
                platine.setTypeAnnuaire(curTrame.getRequest().displayLevel.intValue());
                platine.setNiveauAffichageAnnuaire(curTrame.getRequest().displayLevelMax.intValue());
                platine.setDateDernierModif(curTrame.getRequest().datetime.asBytes());

                return platine;
            }
            // Returned for any error code other than 1, including a failed parse.
            return null;
        }

    }
}
