/*
 * Builds the FF80 request that opens a dialog and reads its FF81 answer. createMessage serializes
 * an open-dialog frame. ResponseContent parses the answer bytes once and exposes the return code,
 * the application and sub-application ids, and a text identity. It falls back to defaults when
 * parsing fails.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameOpenCloseDialog;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameOpenCloseDialogAnswer;
import com.fenvodex.trames.consts.Applications;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;
import com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction;

// FF 80
// aucune data en entree

public class fdiPAP_FF80 extends FdiPAPMessage {
    public fdiPAP_FF80(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_FF80;
        messageNumAnswer = MessageType.MSG_FF81;
    }

    public static byte[] createMessage() {
        TrameOpenCloseDialog example = new TrameOpenCloseDialog(EnumOpenCloseDialogAction.OPEN_DIALOG);
        return example.getBytes();
    }

    public static class ResponseContent {
        /**
         * Stays null when unserialize or the cast throws; Identity and the id getters check it
         * before use.
         */
        private TrameOpenCloseDialogAnswer curTrame = null;
        /**
         * Left at 0 when parsing fails, and Identity does not treat 0 as success.
         */
        int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                curTrame = (TrameOpenCloseDialogAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = curTrame.getRequest().returnCode.intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void Debug() {
            LOGService.DEBUG("fdiPAP_FF81 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public String Identity() {
            String val = null;

            // Text is produced only when the return code is 1 and a frame was parsed; in every
            // other case null is returned.
            if ((b_CodeErreur == 1) && (curTrame != null)) {
                // Starts with the application name from Applications.asText, built from the two
                // ids, then adds the date version and the name fields.
                val = String.format("%s %s %s ",
                        Applications.asText(curTrame.getRequest().idApplication.intValue(), curTrame.getRequest().idSApp.intValue()),
                        curTrame.getRequest().dateVersion,
                        curTrame.getRequest().name);
            }
            return val;

        }

        public int getReturnCode() {
            return b_CodeErreur;
        }

        public int getAppId() {
            // -2 marks a response that could not be parsed; the same rule applies to getSubApp.
            return curTrame == null ? -2 : curTrame.getRequest().idApplication.intValue();
        }

        public int getSubApp() {
            return curTrame == null ? -2 : curTrame.getRequest().idSApp.intValue();
        }
    }
}
