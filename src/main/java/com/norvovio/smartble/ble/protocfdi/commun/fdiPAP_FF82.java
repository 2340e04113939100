/*
 * Builds the FF82 login request from a password and reads the FF83 answer. ResponseContent parses
 * the answer once. It exposes whether the return code is 1 and gives that code in hex.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameLogin;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameLoginAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer;

public class fdiPAP_FF82 extends FdiPAPMessage {
    public fdiPAP_FF82(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_FF82;
        messageNumAnswer = MessageType.MSG_FF83;
    }


    public static byte[] createMessage(String password) {
        TrameLogin example = new TrameLogin(password);
        return example.getBytes();
    }


    public static class ResponseContent {
        private TrameLoginAnswer curTrame;
        /**
         * Stays 0 when parsing fails, so isOK then returns false.
         */
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                curTrame = (TrameLoginAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = curTrame.getRequest().returnCode.intValue();
            } catch (Exception e) {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug() {
            LOGService.DEBUG("msgFF82 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOK() {
            return b_CodeErreur == 1;
        }

        public String errCode() {
            // Prints "0x" and at least two uppercase hex digits; for example, 3 gives "0x03", and
            // values above 0xFF print more digits.
            return String.format("0x%02X", b_CodeErreur);
        }
    }
}
