/*
 * Reads the resident list one record per request. createMessage asks for offset 0 with fixed
 * version and mode values. createNextMessage asks for the record after a given offset and returns
 * null at the end marker. ResponseContent decodes one answer and copies its fields only when the
 * error code is 0x01; getResident returns null once the answer offset is 0xFFFF.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.fdi_utils.XX64_Resident;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResident;
import com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer;
import com.fenvodex.trames.i2voice.TrameReadResident;
import com.fenvodex.trames.i2voice.answer.TrameReadResidentAnswer;

public class fdiPAP_5764 extends FdiPAPMessage {

    /**
     * Version and mode are the same in every request built here, including getLast.
     */
    private static final byte MSG_V2 = 2;
    private static final byte READ_MODE = 23;
    private static final byte RES_OFFSET_START = 0;

    public fdiPAP_5764(byte[] payload) {
        super(payload);
        this.messageNum = MessageType.MSG_5764;
        this.messageNumAnswer = MessageType.MSG_5765;
    }

    public static byte[] createMessage(){

        TrameReadResident resident = new TrameReadResident();
        resident.getRequest().version.setValue(MSG_V2);
        resident.getRequest().mode.setValue(READ_MODE);
        resident.getRequest().offset.setValue( (int) RES_OFFSET_START);
        return resident.getBytes();
    }

    public static byte[] createNextMessage(int last_res){
        LOGService.DEBUG(" offset receive : " + last_res);

        // Both 0xFFFF and -1 are treated as the end, covering an offset read from a 16-bit field
        // either unsigned or sign-extended.
        if ((last_res == 0xFFFF) || (last_res == -1)){
            LOGService.DEBUG(" pas de residents supplémentaires à lire ");
            return null;
        }
        else {
            TrameReadResident resident = new TrameReadResident();
            resident.getRequest().version.setValue(MSG_V2);
            resident.getRequest().mode.setValue(READ_MODE);

            // Each request asks for the record after the last one read, e.g. last_res 5 requests
            // offset 6.
            resident.getRequest().offset.setValue(last_res + 1);
            return resident.getBytes();
        }
    }

    public static class ResponseContent {

        private TrameReadResidentAnswer curTrame = null;
        /**
         * Stays 0 if unserializing fails, so isOK is false and the fields below remain null or 0.
         */
        private byte b_CodeErreur;
        private String name;
        private Short codeAppel;
        private String numTel;
        private String prenom;
        private Short offsetRes;
        private int colonne;
        private String phoneNumInterne;

        public ResponseContent(byte[] payload) {

            try {
                this.curTrame = (TrameReadResidentAnswer) TrameUndefined.unserialize(payload);
                this.b_CodeErreur = curTrame.getRequest().getErrorCode();
            }
            catch (Exception e) {
                // On failure curTrame stays null; getResident, isResidentUnused and getOffset read
                // it without a check, so isOK should be tested first.
                e.printStackTrace();
            }
            if (b_CodeErreur == 1){

                /* remplace les octets 0xFF du nom par des caractères nuls */
                byte[] data = {(byte)0xFF};
                byte[] deletedBytes = {0};
                String strDelete = new String(data);
                String strReplace = new String(deletedBytes);

                // The name is formatted with one trailing space before the replacement below.
                name = String.format("%s ",curTrame.getRequest().name.getValue());
                name = name.replaceAll(strDelete, strReplace);

                codeAppel = curTrame.getRequest().callCode.getValue();
                numTel = curTrame.getRequest().phoneNum.getValue();
                prenom = curTrame.getRequest().longFirstname.getValue();
                offsetRes = curTrame.getRequest().offset.getValue();
                colonne = curTrame.getRequest().colNum.intValue();
                phoneNumInterne = curTrame.getRequest().phoneNumIntern.toString();
            }
        }

        /**
         * Builds, without serializing, the same opening request as createMessage; nothing in it
         * depends on the decoded answer.
         */
        public TrameReadResident getLast(){
            TrameReadResident resident = new TrameReadResident();
            resident.getRequest().version.setValue(MSG_V2);
            resident.getRequest().mode.setValue(READ_MODE);
            resident.getRequest().offset.setValue( (int) RES_OFFSET_START);
            return resident;
        }

        public XX64_Resident getResident(){
            // (short)0xFFFF equals -1, the offset that marks the end of the list; otherwise the
            // resident is built from the fields copied in the constructor.
            if (curTrame.getRequest().offset.getValue() == (short)0xFFFF){
                LOGService.DEBUG(" pas de residents supplémentaires à lire ");
                return null;
            }
            else return new XX64_Resident(name, codeAppel, numTel, prenom, offsetRes, colonne, phoneNumInterne);
        }

        public boolean isResidentUnused() {
           // Tests only bit 0 of the record state, so any value with that bit set, such as 0x03,
           // returns true.
           return ((curTrame.getRequest().recordState.getValue().byteValue() & 1) == 1);
        }

        public boolean isOK() {
            return (b_CodeErreur == 0x01);
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }

        public int getOffset() {
            return curTrame.getRequest().offset.intValue();
        }

    }
}
