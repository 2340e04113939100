/*
 * Builds the request frame that asks the device to take a program write of a given number of
 * pages, and decodes the answer frame. The constructor binds this request to MSG_FF96 and its
 * answer to MSG_FF97. ResponseContent unserializes the answer payload once and keeps its error
 * code. Each getter then reads from the parsed frame, with 0x01 as the only success code and a
 * default returned when parsing failed.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameAskIdentReadWriteDBProg;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameAskIdentReadWriteDBProgAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProg;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;

import java.util.Locale;

public class fdiPAP_FF96 extends FdiPAPMessage {

    private static final int INTERNAL_RAM = 0;

    public fdiPAP_FF96(byte[] payload) {
        super(payload);
        this.messageNum = MessageType.MSG_FF96;
        this.messageNumAnswer = MessageType.MSG_FF97;
    }
    /**
     * Fills a read/write request with ask type PROGRAM, direction WRITE and the page count, then
     * serializes it; nbPages is passed through unchecked, so its range is whatever the frame field
     * accepts.
     */
    public static byte[] createMessageFirmwareWrite(int nbPages){
        TrameAskIdentReadWriteDBProg trame = new TrameAskIdentReadWriteDBProg();
        trame.getRequest().askType.setValue(DataAskIdentReadWriteDBProg.enumAskType.PROGRAM);
        trame.getRequest().readWrite.setValue(DataAskIdentReadWriteDBProg.enumReadWrite.WRITE);
        trame.getRequest().nbPages.setValue(nbPages);
        return trame.getBytes();
    }

    public static class ResponseContent {

        /**
         * Starts at 0, so isOK stays false unless a parsed answer reports 0x01.
         */
        private int b_CodeErreur = 0;
        private TrameAskIdentReadWriteDBProgAnswer curTrame;

        public ResponseContent(byte[] payload) {

            try {
                // Any exception here is caught below, including a ClassCastException when the
                // payload decodes to another frame type; curTrame is then null and the error code
                // stays 0.
                this.curTrame = (TrameAskIdentReadWriteDBProgAnswer) TrameUndefined.unserialize(payload);
                this.b_CodeErreur = curTrame.getRequest().getErrorCode();
                if (b_CodeErreur != 0x01) {
                    LOGService.DEBUG("fdiPAP_FF97 erreur ! " + String.format("0x%02X", b_CodeErreur));
                    return;
                }
            }
            catch (Exception e) {
                this.curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug() {
            if (b_CodeErreur == 0x01){
                LOGService.DEBUG("fdiPAP_FF97 receive adresse : " + String.format(Locale.getDefault(), "%2X %d %d ",
                        getFlashType(), getOffset(), getPage()));
                LOGService.DEBUG("fdiPAP_FF97 receive nb page : " + String.format(Locale.getDefault(), "%d", getNbPages()));
            }
            else {
                LOGService.DEBUG("fdiPAP_FF97 erreur ! " + String.format("0x%02X", b_CodeErreur));
            }
        }

        public boolean isOK() {
            return (b_CodeErreur == 0x01);
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }

        public int getOffset() {
            // The null check keeps Debug and callers from throwing after a failed parse; 0 is
            // returned instead.
            return curTrame == null? 0 : curTrame.getRequest().offset.intValue();
        }

        public int getNbPages() {
            return curTrame == null? 0 : curTrame.getRequest().nbPages.intValue();
        }

        public int getPage() {
            return curTrame == null? 0 : curTrame.getRequest().page.intValue();
        }

        public DataAskIdentReadWriteDBProgAnswer.enumAskType getBddOrApp() {
            // With no parsed frame this falls back to DATABASE rather than returning null.
            return curTrame == null? DataAskIdentReadWriteDBProgAnswer.enumAskType.DATABASE
                    : curTrame.getRequest().askType.getValue();
        }

        public int getFlashType() {
            return curTrame == null? 0 : curTrame.getRequest().location.intValue();
        }

    }

}
