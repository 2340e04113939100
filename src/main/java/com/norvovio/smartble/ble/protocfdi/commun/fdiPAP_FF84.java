/*
 * Builds the FF84 request that sets a new password and reads the FF85 answer. createMessage copies
 * the password into the frame's password field and serializes the frame. ResponseContent parses
 * the answer once and reports success as a return code of 1.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameSetPassword;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameSetPasswordAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataSetPassword;
import com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer;

public class fdiPAP_FF84 extends FdiPAPMessage {
    public fdiPAP_FF84(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_FF84;
        messageNumAnswer = MessageType.MSG_FF85;
    }

    public static byte[] createMessage(String password) {
        TrameSetPassword ex = new TrameSetPassword();
        ex.getRequest().password.setValue(password);
        return ex.getBytes();
    }

    public static class ResponseContent {
        private TrameSetPasswordAnswer curTrame;
        /**
         * Keeps its default of 0 unless the whole parse succeeds, because it is assigned last in
         * the try block.
         */
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                curTrame = (TrameSetPasswordAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = curTrame.getRequest().returnCode.intValue();
            } catch (Exception e) {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug() {
            LOGService.DEBUG("fdiPAP_FF84 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOK() {
            // Only code 1 counts as success; any other value, including the 0 left by a failed
            // parse, is a failure.
            return b_CodeErreur == 1;
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }
    }
}
