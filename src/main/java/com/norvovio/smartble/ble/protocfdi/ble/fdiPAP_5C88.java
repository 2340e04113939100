/*
 * Builds the 5C88 request asking the BLE interface to restart in DFU mode and reads its 5C89
 * answer. createMessage sets only the loadRequest flag, and ResponseContent extracts the return
 * code, keeping 0 when the bytes cannot be read.
 */
package com.norvovio.smartble.ble.protocfdi.ble;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.ble.TrameSyncBoot;
import com.fenvodex.trames.ble.answer.TrameSyncBootAnswer;
import com.fenvodex.trames.commun.TrameUndefined;

/**
 * Demande à l'interface BLE de redémarrer en mode DFU (5C88), réponse 5C89.
 */
public class fdiPAP_5C88 extends FdiPAPMessage {

    public fdiPAP_5C88(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_5C88;
        messageNumAnswer = MessageType.MSG_5C89;
    }

    public static byte[] createMessage() {
        TrameSyncBoot trame = new TrameSyncBoot();
        trame.getRequest().loadRequest.setValue(true);
        return trame.getBytes();
    }

    public static class ResponseContent {
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                TrameSyncBootAnswer trame = (TrameSyncBootAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = trame.getRequest().returnCode.intValue();
            } catch (Exception e) {
                // An unreadable answer leaves b_CodeErreur at 0, so isOK returns false and errCode
                // gives "0x00".
                LOGService.DEBUG("fdiPAP_5C89 réponse illisible");
            }
        }

        public boolean isOK() {
            return b_CodeErreur == 1;
        }

        public String errCode() {
            // Two-digit hex for logs, e.g. return code 1 gives "0x01".
            return String.format("0x%02X", b_CodeErreur);
        }
    }
}
