/*
 * Builds the read-door request for the 2VOICE panel and turns the device's answer into an
 * XX68_Porte. createMessage always asks from offset 0 with version 2 and mode 0x17.
 * ResponseContent unserializes the reply and keeps the error code, and reads the returned door
 * offset only when that code is 1. getDoor then builds a door from the answer fields unless the
 * offset marks the end of the list.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.XX68_Porte;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoor;
import com.fenvodex.trames.dataDefinition.microLE.DataReadDoorAnswer;
import com.fenvodex.trames.i2voice.TrameReadDoor;
import com.fenvodex.trames.i2voice.answer.TrameReadDoorAnswer;

public class fdiPAP_5768 extends FdiPAPMessage {
    private static final byte MSG_V2 = 2;
    private static final byte READ_MODE = 0x17;
    private static final byte DOOR_OFFSET_START = 0;

    public fdiPAP_5768(byte[] buffer) {
        super(buffer);
        messageNum = MessageType.MSG_5768;
        messageNumAnswer = MessageType.MSG_5769;
    }

    /**
     * Each call returns a new frame starting at door offset 0.
     */
    public static byte[] createMessage() {
        TrameReadDoor trameReadDoor = new TrameReadDoor();

        trameReadDoor.getRequest().version.setValue(MSG_V2);
        trameReadDoor.getRequest().mode.setValue(READ_MODE);
        trameReadDoor.getRequest().offset.setValue(DOOR_OFFSET_START);

        return trameReadDoor.getBytes();
    }

    public static class ResponseContent {
        private TrameReadDoorAnswer curTrame = null;
        private int offsetDoor;                 // Numéro de porte renvoyé par le micro
        private byte b_CodeErreur;

        public ResponseContent(byte[] buffer) {
            try {
                curTrame = (TrameReadDoorAnswer) TrameUndefined.unserialize(buffer);
                b_CodeErreur = curTrame.getRequest().getErrorCode();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

            // offsetDoor is read only on success. On any other code, including a failed parse, it
            // keeps its default of 0.
            if(b_CodeErreur == (byte)1) {
                offsetDoor = curTrame.getRequest().offset.intValue();
            }
        }

        public XX68_Porte getDoor()  {
            // an offset of 0xFF or -1 means there is no further door to read
            if (offsetDoor == 0xFF || offsetDoor == -1) {
                LOGService.DEBUG( " pas de residents supplémentaires à lire ");
                return null;
            }

            // Call this only after isOK is true, because every field is read straight from
            // curTrame. times and balAsc are passed as raw byte arrays.
            XX68_Porte door = new XX68_Porte(curTrame.getRequest().offset.getValue(),
                    curTrame.getRequest().recordState.getValue(),
                    curTrame.getRequest().logicAddress.getValue(),
                    curTrame.getRequest().tempo .getValue(),
                    curTrame.getRequest().validDays.getValue(),
                    curTrame.getRequest().access.getValue(),
                    curTrame.getRequest().times.asBytes(),
                    curTrame.getRequest().balAsc.asBytes(),
                    curTrame.getRequest().name.getValue(),
                    curTrame.getRequest().relaisAux.getValue(),
                    curTrame.getRequest().porteAux.getValue(),
                    curTrame.getRequest().tempoRelaisAux.getValue());
            return door;
        }

        public boolean isOK() {
            return b_CodeErreur == (byte)1;
        }

        public String errCode(){
            return String.format("0x%02X", b_CodeErreur);
        }

        /**
         * Returns 0 after a failed answer, so callers must check isOK to tell a failure apart from
         * a door at offset 0.
         */
        public int getOffset() {
            return offsetDoor;
        }

    }
}
