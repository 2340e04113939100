/*
 * Builds the request bytes for message 5796, which asks the device to read or write its program or
 * its logo database, and parses the 5797 answer. Each static builder fills a fresh
 * TrameAskIdentReadWriteDBProg request and serializes it. ResponseContent unserializes the answer,
 * keeps the frame and its error code, and falls back to default values when the bytes could not be
 * parsed. Error code 0x01 means success throughout.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProg;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;
import com.fenvodex.trames.i2voice.TrameAskIdentReadWriteDBProg;
import com.fenvodex.trames.i2voice.answer.TrameAskIdentReadWriteDBProgAnswer;

import java.util.Locale;

public class fdiPAP_5796 extends FdiPAPMessage {

    // Bdd logo dans la memoire interne
    private static final int INTERNAL_RAM = 0;
    /**
     * Database number of the logo: the logo builders write it into dbProgNumber, and isLogoRead
     * compares the answer's dbProgNumber with it.
     */
    private static final int BDD_LOGO = 1;

    public fdiPAP_5796(byte[] trame) {
        super(trame);

        this.messageNum = MessageType.MSG_5796;
        this.messageNumAnswer = MessageType.MSG_5797;
    }

    /**
     * Program write: no database number is set, and nbPages goes into the request as given, with
     * no range check here.
     */
    public static byte[] createMessageFirmwareWrite(int nbPages) {
        TrameAskIdentReadWriteDBProg prog=new TrameAskIdentReadWriteDBProg();
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).askType.setValue(DataAskIdentReadWriteDBProg.enumAskType.PROGRAM);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).readWrite.setValue(DataAskIdentReadWriteDBProg.enumReadWrite.WRITE);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).nbPages.setValue(nbPages);
        return prog.getBytes();
    }

    /**
     * Like the firmware write, but it targets the DATABASE kind with database number BDD_LOGO.
     */
    public static byte[] createMessageLogoWrite(int nbPages) {
        TrameAskIdentReadWriteDBProg prog=new TrameAskIdentReadWriteDBProg();
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).askType.setValue(DataAskIdentReadWriteDBProg.enumAskType.DATABASE);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).dbProgNumber.setValue(BDD_LOGO);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).readWrite.setValue(DataAskIdentReadWriteDBProg.enumReadWrite.WRITE);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).nbPages.setValue(nbPages);
        return prog.getBytes();
    }

    /**
     * No page count is set, so nbPages keeps the request frame's starting value.
     */
    public static byte[] createMessageLogoRead() {
        TrameAskIdentReadWriteDBProg prog=new TrameAskIdentReadWriteDBProg();
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).askType.setValue(DataAskIdentReadWriteDBProg.enumAskType.DATABASE);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).dbProgNumber.setValue(BDD_LOGO);
        ((DataAskIdentReadWriteDBProg) prog.getRequest()).readWrite.setValue(DataAskIdentReadWriteDBProg.enumReadWrite.READ);
        return prog.getBytes();
    }
    public static class ResponseContent {

        private TrameAskIdentReadWriteDBProgAnswer curTrame = null;
        private int b_CodeErreur = 0;

        /**
         * Any failure while unserializing or casting, such as bytes of another frame type giving a
         * ClassCastException, is caught. curTrame then becomes null and the error code stays 0, so
         * isOK returns false and the getters return their defaults.
         */
        public ResponseContent(byte[] trameAskIdentReadWriteDBProg_5797) {
            try {
                curTrame = (TrameAskIdentReadWriteDBProgAnswer) TrameUndefined.unserialize(trameAskIdentReadWriteDBProg_5797);
                b_CodeErreur = curTrame.getRequest().getErrorCode();

                // A code other than 0x01 is only printed, and curTrame is kept, so the getters
                // still read that answer's fields.
                if (b_CodeErreur != 0x01) {
                    System.out.println("fdiPAP_5797 erreur ! " + String.format("0x%02X",b_CodeErreur));
                    return;
                }
            } catch (Exception e) {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug(){
            if (b_CodeErreur == 0x01) {
                // Prints nbPages in hex, then offset and page in decimal; for example, nbPages 16,
                // offset 0 and page 3 print "10 0 3 ".
                LOGService.DEBUG("fdiPAP_5797 receive adresse : " + String.format(Locale.getDefault(),"%2X %d %d ", getNbPages(), getOffset(), getPage()));
                LOGService.DEBUG("fdiPAP_5797 receive nb page : " + String.format(Locale.getDefault(),"%d",getNbPages()));
            } else {
                LOGService.DEBUG("fdiPAP_5797 erreur ! " + String.format("0x%02X",b_CodeErreur));
            }
        }

        public boolean isOK() {
            return b_CodeErreur == 0x01;
        }

        public String errCode() {
            return String.format("0x%02X",b_CodeErreur);
        }

        /**
         * The database number is narrowed to a byte before it is compared with BDD_LOGO.
         */
        public boolean isLogoRead() {
            return curTrame != null && ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).dbProgNumber.getValue().byteValue() == BDD_LOGO && ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).readWrite.getValue() == DataAskIdentReadWriteDBProgAnswer.enumReadWrite.READ;
        }
        /**
         * When parsing failed, this returns 0, which looks the same as a real 0, so check isOK
         * first.
         */
        public int getOffset() {
            return curTrame == null ? 0 : ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).offset.intValue();
        }
        public int getNbPages() {
            return curTrame == null ? 0 : ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).nbPages.intValue();
        }
        public int getPage() {
            return curTrame == null ? 0 : ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).page.intValue();
        }

        public DataAskIdentReadWriteDBProgAnswer.enumAskType getBddOrApp(){
            return curTrame == null ? DataAskIdentReadWriteDBProgAnswer.enumAskType.DATABASE :  ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).askType.getValue();
        }

        /**
         * Reads the answer's location field, or INTERNAL_RAM (0) when parsing failed.
         */
        public int getFlashType(){
            return curTrame == null ? INTERNAL_RAM : ((DataAskIdentReadWriteDBProgAnswer) curTrame.getRequest()).location.intValue();

        }
    }
}
