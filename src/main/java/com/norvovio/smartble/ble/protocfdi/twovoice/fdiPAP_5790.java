/*
 * Reads device memory one page at a time. The first request takes its offset, page and flash type
 * from a 5796 response. Each later request takes the offset from the previous 5791 reply and asks
 * for the next page. The memory source of the first request is kept in a static field and copied
 * into every later request, so only one read sequence can run at a time, and the first-page
 * builder must run before the next-page builder. A reply page of -1 or 0xFFFF ends the sequence,
 * which is signalled by an empty byte array.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryV01;
import com.fenvodex.trames.i2voice.TrameDumpMemory;
import com.fenvodex.trames.i2voice.answer.TrameDumpMemoryAnswer;

/**
 * Lecture memoire page par page
 */
public class fdiPAP_5790 extends FdiPAPMessage {
    public static class ResponseContent {
        /**
         * Starts at 0 so that a reply which fails to parse never counts as success.
         */
        private int b_CodeErreur = 0;
        private TrameDumpMemoryAnswer curTrame;

        public ResponseContent(byte[] contenu) {
            try {
                curTrame = (TrameDumpMemoryAnswer) TrameUndefined.unserialize(contenu);
                b_CodeErreur = curTrame.getRequest().getErrorCode() ;
            } catch (Exception e) {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug() {
            // The byte count is read only on success, when the frame has been parsed.
            if (b_CodeErreur == 1) { // ok
                LOGService.DEBUG("fdiPAP_5790 receive " + curTrame.getRequest().nbreBytes.intValue());
            } else {
                LOGService.DEBUG("fdiPAP_5790 erreur ! " + String.format("0x%02X", b_CodeErreur));
            }
        }

        public boolean isOK() {
            return b_CodeErreur == 1; // succes
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }

        public byte[] getData() {
            // Returns the page's dumped bytes; like the other getters, it needs a successful
            // parse.
            return curTrame.getRequest().dump.asBytes();
        }
        public int getPageNum() {
            return curTrame.getRequest().pageNum.intValue();
        }

        public int getOffset() {
            return curTrame.getRequest().offset.intValue();
        }

    }

    // ---------------------------
    // source memoire de la premiere lecture, reprise pour les pages suivantes
    private static Integer memorySource = null ;

    public fdiPAP_5790(byte[] contenu) {
        super(contenu);
        messageNum = MessageType.MSG_5790;
        messageNumAnswer = MessageType.MSG_5791;
    }

    public static byte[] createMessageLogoReadFirstPage( fdiPAP_5796.ResponseContent response) {
        TrameDumpMemory trame = new TrameDumpMemory();
        // Sets internal version 1 before filling the fields. The next-page builder does the same,
        // so both requests use one format.
        trame.getRequest().setInternalVersion(1);
        trame.getRequest().offse.setValue(response.getOffset());
        trame.getRequest().pageNum.setValue(response.getPage());
        trame.getRequest().memorySource.setValue( response.getFlashType() );
        // The value is read back from the frame, so the stored source is the one actually encoded.
        // Any later first-page call overwrites it.
        memorySource = trame.getRequest().memorySource.intValue();
        return trame.getBytes();
    }

    public static byte[] createMessageLogoReadNextPage(  ResponseContent response) {

        // Either page value ends the read. For example, when the reply carries page 0xFFFF, the
        // empty array returned tells the caller to stop.
        if(response.getPageNum() == -1 || response.getPageNum() == 0xFFFF ) {
            System.out.println("fdiPAP_5790 dernier ack recu stop !");
            return new byte[0];
        }else{
            TrameDumpMemory trame = new TrameDumpMemory();
            trame.getRequest().setInternalVersion(1);
            trame.getRequest().offse.setValue(response.getOffset());
            // Example: a reply for page 3 at offset 0 produces a request for page 4 at offset 0.
            trame.getRequest().pageNum.setValue(response.getPageNum() + 1);

            // If no first page has been built since the class was loaded, the source keeps the
            // frame default.
            if(memorySource!= null) trame.getRequest().memorySource.setValue(memorySource.intValue());
            return trame.getBytes();
        }
    }
}
