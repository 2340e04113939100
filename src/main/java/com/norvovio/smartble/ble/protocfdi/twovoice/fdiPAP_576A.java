/*
 * Builds write-door request frames and checks the device's answer. Both builders send version 1,
 * mode 0x17, record state 0 and the door name. modify also writes the door's own offset and tempo,
 * while add always writes offset 0 and sets no tempo. ResponseContent unserializes the reply and
 * reports success only when the error code is 1.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.XX68_Porte;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataWriteDoor;
import com.fenvodex.trames.i2voice.TrameWriteDoor;
import com.fenvodex.trames.i2voice.answer.TrameWriteDoorAnswer;

public class fdiPAP_576A extends FdiPAPMessage {
    private static final byte MSG_V1 = 0x01;
    private static final byte WRITE_MODE = 0x17;
    private static final byte RES_OFFSET_START = 0x00;

    public fdiPAP_576A(byte[] buffer) {
        super(buffer);
        messageNum = MessageType.MSG_576A;
        messageNumAnswer = MessageType.MSG_576B;
    }

    /**
     * The door's own offset selects which record the device overwrites, and its tempo is sent with
     * it.
     */
    public static byte[] modify(XX68_Porte door) {
        TrameWriteDoor trameWriteDoor = new TrameWriteDoor();

        trameWriteDoor.getRequest().version.setValue(MSG_V1);
        trameWriteDoor.getRequest().mode.setValue(WRITE_MODE);
        trameWriteDoor.getRequest().recordState.setValue(0);
        trameWriteDoor.getRequest().name.setValue(door.getName());
        trameWriteDoor.getRequest().offset.setValue(door.getOffset());
        trameWriteDoor.getRequest().tempo.setValue(door.getTempo());

        LOGService.DEBUG(" update Porte : " + door.toString());
        return trameWriteDoor.getBytes();
    }

    public static byte[] add(XX68_Porte door) {
        TrameWriteDoor trameWriteDoor = new TrameWriteDoor();

        trameWriteDoor.getRequest().version.setValue(MSG_V1);
        trameWriteDoor.getRequest().mode.setValue(WRITE_MODE);
        trameWriteDoor.getRequest().recordState.setValue(0);
        trameWriteDoor.getRequest().name.setValue(door.getName());
        // Writes offset 0 whatever door.getOffset() returns. No tempo is set, so that field keeps
        // the frame's initial value.
        trameWriteDoor.getRequest().offset.setValue(RES_OFFSET_START);

        LOGService.DEBUG(" add Porte : " + door.toString());
        return trameWriteDoor.getBytes();
    }

    public static class ResponseContent {
        private TrameWriteDoorAnswer writeDoor;
        private byte b_CodeErreur;

        /**
         * A parse failure is printed and swallowed. That leaves writeDoor null and the error code
         * 0, so toString shows "m_trameWriteDoor=null".
         */
        public ResponseContent(byte[] bytesAnswer) {
            try {
                writeDoor = (TrameWriteDoorAnswer) TrameUndefined.unserialize(bytesAnswer);
                b_CodeErreur = writeDoor.getRequest().getErrorCode();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        public boolean isOK() {
            return b_CodeErreur == (byte) 1;
        }

        @Override
        public String toString() {
            return "ResponseContent{" +
                    "b_CodeErreur=" + b_CodeErreur +
                    ", m_trameWriteDoor=" + writeDoor +
                    '}';
        }

        /**
         * Logs toString under the answer id 576B, which is the reply to 576A.
         */
        public void Debug() {
            LOGService.DEBUG("Debug ReadWrite BLE - fdiPAP_576B " + toString());
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }
    }
}
