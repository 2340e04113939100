/*
 * Drives a paged memory write over FF92 frames and checks each FF93 acknowledgement.
 * createMessageFirmwareWriteFirstPage takes the position and target announced in an FF96 answer,
 * sends the first chunk, and stores the progress in the shared FileToSend. Each FF93 answer is
 * then wrapped in ResponseContent and passed, with the same FileToSend, to
 * createMessageFirmwareWriteNextPage. That method checks the echoed values, advances the page, and
 * sends the next chunk, or a closing frame once every byte has been sent. An empty returned array
 * means no frame is to be sent.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.FileToSend;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.TrameWriteMemoryDump;
import com.fenvodex.trames.commun.answer.TrameWriteMemoryDumpAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDump;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer;

import java.util.Arrays;

public class fdiPAP_FF92 extends FdiPAPMessage {
    /**
     * Largest payload a single frame carries.
     */
    public static final int I_DATA_SIZE_MAX = 264;
    /**
     * Program chunks lose 8 bytes to the zeroed header placed in front of them, which leaves 256
     * bytes of file data per page.
     */
    public static final int I_UTILE_DATA = 264 - 8;

    public fdiPAP_FF92(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_FF92;
        messageNumAnswer = MessageType.MSG_FF93;
    }

    /**
     * Must only follow FirstPage or an earlier NextPage on the same FileToSend, because it
     * compares the acknowledgement with the offset, page and lastWriteSize stored by those calls.
     */
    public static byte[] createMessageFirmwareWriteNextPage(ResponseContent response, FileToSend toSend) {
        // A page of -1 in the acknowledgement ends the transfer without another frame.
        if (response.getPage() == -1) {
            System.out.println("fdiPAP_FF93 dernier ack recu stop !");
            return new byte[0];
        }
        if (response.getOffset() != toSend.offset) {
            System.out.println("fdiPAP_FF93 receive offset " + response.getOffset() + " au lieu de : " + toSend.offset);
            return new byte[0];
        }
        if (response.getPage() != toSend.page) {
            System.out.println("fdiPAP_FF93 receive page " + response.getPage() + " au lieu de : " + toSend.page);
            return new byte[0];
        }
        // The device echoes the frame's octet count with the header included, so a full program
        // page must come back as 264.
        if (response.getCount() != toSend.lastWriteSize) {
            System.out.println("fdiPAP_FF93 receive size " + response.getCount() + " au lieu de : " + toSend.lastWriteSize);
            return new byte[0];
        }
        System.out.println("fdiPAP_FF93 receive ok " + toSend.page);

        // Every file byte has been acknowledged, so this sends the closing frame with offset 0 and
        // page 255 + 255 * 256 = 65535, then resets the progress fields.
        if (toSend.totalWriteSize == toSend.getLength()) {
            TrameWriteMemoryDump example = new TrameWriteMemoryDump();
            example.getRequest().offset.setValue(0);
            example.getRequest().page.setValue(255 + 255 * 256);
            example.getRequest().location.setValue(toSend.flashType);
            byte[] data = new byte[0];
            toSend.data = data;
            toSend.lastWriteSize = 0;
            toSend.totalWriteSize = 0;

            return example.getBytes();
        } else {
            // The next chunk goes to the following page, at the offset the device acknowledged.
            toSend.page = toSend.page + 1;

            TrameWriteMemoryDump example = new TrameWriteMemoryDump();
            example.getRequest().offset.setValue(response.getOffset());
            example.getRequest().page.setValue(toSend.page);
            example.getRequest().location.setValue(toSend.flashType);
            byte[] headerPad = new byte[8];
            // Trace for a 600-byte program file: the first page sends 256 bytes, this branch then
            // sends 256 more (total 512), then the remaining 88 in a 96-byte frame; total then
            // equals 600, and the next acknowledgement triggers the closing frame.
            int len = I_UTILE_DATA;
            if (toSend.bddOrApp.equals(DataAskIdentReadWriteDBProgAnswer.enumAskType.PROGRAM)) {
                len = I_UTILE_DATA;
                if (toSend.getLength() - toSend.totalWriteSize < I_UTILE_DATA) {
                    len = toSend.getLength() - toSend.totalWriteSize;
                }
                example.getRequest().data.setLength(headerPad.length + len);
                example.getRequest().octetsCount.setValue(headerPad.length + len); // count
                example.getRequest().endOfPage.setValue(true);
                byte[] tab = new byte[headerPad.length + len];
                Arrays.fill(tab, (byte) 0);
                // File bytes are copied from the first unsent byte into the array, after the 8
                // zero bytes.
                System.arraycopy(toSend.data, toSend.totalWriteSize, tab, headerPad.length, len);
                example.getRequest().data.fromBytes(tab);
                System.out.println("fdiPAP_FF92 info : len " + len + " array :" + tab.length);
            } else {
                len = I_DATA_SIZE_MAX;
                if (toSend.getLength() - toSend.totalWriteSize < I_DATA_SIZE_MAX) {
                    len = toSend.getLength() - toSend.totalWriteSize;
                }
            }
            // lastWriteSize includes the 8 header bytes so that it matches the echoed count, while
            // totalWriteSize counts file bytes only.
            toSend.lastWriteSize = headerPad.length + len;
            toSend.totalWriteSize = toSend.totalWriteSize + len;

            System.out.println("fdiPAP_FF92 Send : : len " + toSend.lastWriteSize + " address  :" + toSend.page);
            return example.getBytes();
        }
    }

    public static byte[] createMessageFirmwareWriteFirstPage(fdiPAP_FF96.ResponseContent response, FileToSend toSend) {
        // An empty file produces no frame, so the caller gets an empty array.
        if (toSend.getLength() > 0) {
            byte[] headerPad = new byte[8];
            TrameWriteMemoryDump example = new TrameWriteMemoryDump();
            example.getRequest().offset.setValue(response.getOffset());
            example.getRequest().page.setValue(response.getPage());
            example.getRequest().location.setValue(response.getFlashType());

            int len = I_UTILE_DATA;
            if (response.getBddOrApp().equals(DataAskIdentReadWriteDBProgAnswer.enumAskType.PROGRAM)) {
                len = I_UTILE_DATA;
                if (toSend.getLength() < I_UTILE_DATA) {
                    len = toSend.getLength();
                }
                byte[] tab = new byte[headerPad.length + len];
                Arrays.fill(tab, (byte) 0);
                System.arraycopy(toSend.data, 0, tab, headerPad.length, len);
                example.getRequest().data.fromBytes(tab);
                System.out.println("fdiPAP_FF92 info : len " + len + " array :" + tab.length);
            } else {
                // Other types take up to 264 file bytes, still placed behind the 8-byte header in
                // the frame built below.
                len = I_DATA_SIZE_MAX;
                if (toSend.getLength() < I_DATA_SIZE_MAX) {
                    len = toSend.getLength();
                }
            }
            // Frame length and octet count both include the header; for example, a 100-byte
            // program file gives 108.
            example.getRequest().data.setLength(headerPad.length + len);
            example.getRequest().octetsCount.setValue(headerPad.length + len); // count
            example.getRequest().endOfPage.setValue(true);
            byte[] tab = new byte[headerPad.length + len];
            Arrays.fill(tab, (byte) 0);
            System.arraycopy(toSend.data, 0, tab, headerPad.length, len);
            example.getRequest().data.fromBytes(tab);
            System.out.println("fdiPAP_FF92 info : len " + len + " array :" + tab.length);

            // Stores the starting position, target and type so that NextPage can check
            // acknowledgements and keep writing to the same target.
            toSend.offset = response.getOffset();
            toSend.page = response.getPage();
            toSend.lastWriteSize = headerPad.length + len;
            toSend.flashType = response.getFlashType();
            // Only file bytes count toward totalWriteSize; the header bytes are counted in
            // lastWriteSize.
            toSend.totalWriteSize = len;
            toSend.bddOrApp = response.getBddOrApp();
            return example.getBytes();
        }
        return new byte[0];
    }

    public static class ResponseContent {
        private TrameWriteMemoryDumpAnswer curTrame;
        /**
         * Stays 0 if parsing fails, so isOK then returns false.
         */
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                curTrame = (TrameWriteMemoryDumpAnswer) TrameUndefined.unserialize(datas);
                b_CodeErreur = curTrame.getRequest().getErrorCode();
            } catch (Exception e) {
                curTrame = null;

                e.printStackTrace();
            }
        }

        public void Debug() {
            // A code of 1 logs the echoed page and size; any other code logs only the code in hex.
            if (b_CodeErreur == 1) {
                LOGService.DEBUG("fdiPAP_FF93 receive page : " + getPage());
                LOGService.DEBUG("fdiPAP_FF93 receive size : " + getCount());
            } else {
                LOGService.DEBUG("fdiPAP_FF93 erreur ! " + String.format("0x%02X", b_CodeErreur));
            }
        }

        public boolean isOK() {
            return b_CodeErreur == 1;
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }

        /**
         * These getters read curTrame without a null check, so they need a response that parsed.
         */
        public int getPage() {
            return curTrame.getRequest().page.intValue();
        }

        public int getOffset() {
            return curTrame.getRequest().offset.intValue();
        }

        public int getCount() {
            return curTrame.getRequest().octetsCount.intValue();
        }
    }
}
