/*
 * Reads or writes the device date and time with FF86 and parses the FF87 answer. createMessage
 * asks for a read. The createMessageWrite overloads send either the current clock or a given Date.
 * ResponseContent parses the answer once, reads its errorCode, and turns it into a status or a
 * date string.
 */
package com.norvovio.smartble.ble.protocfdi.commun;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameGetSetDateTime;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.commun.answer.TrameGetSetDateTimeAnswer;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTime;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;

import java.util.Calendar;
import java.util.Date;

public class fdiPAP_FF86 extends FdiPAPMessage {
    public fdiPAP_FF86(byte[] datas) {
        super(datas);
        messageNum = MessageType.MSG_FF86;
        messageNumAnswer = MessageType.MSG_FF87;
    }


    public static byte[] createMessage() {
        TrameGetSetDateTime ex = new TrameGetSetDateTime();
        // A read request sets only the action; the dateTime field is left unset.
        ex.getRequest().action.setValue(DataGetSetDateTime.DataGetSetDateTimeAction.READ_DATE_TIME);
        return ex.getBytes();
    }

    public static byte[] createMessageWrite() {
        // Calendar.getInstance() uses the default time zone and locale, and getTime gives the
        // current instant, which the overload below writes.
        return createMessageWrite(Calendar.getInstance().getTime());
    }

    public static byte[] createMessageWrite(Date date) {
        TrameGetSetDateTime ex = new TrameGetSetDateTime();
        ex.getRequest().action.setValue(DataGetSetDateTime.DataGetSetDateTimeAction.WRITE_DATE_TIME);
        ex.getRequest().dateTime.setValue(date);
        return ex.getBytes();
    }


    public static class ResponseContent {
        private TrameGetSetDateTimeAnswer curTrame;
        private int b_CodeErreur;

        public ResponseContent(byte[] datas) {
            try {
                curTrame = (TrameGetSetDateTimeAnswer) TrameUndefined.unserialize(datas);
                // This answer is checked through its errorCode field, while the other answers in
                // this package use returnCode.
                b_CodeErreur = curTrame.getRequest().errorCode.intValue();
            } catch (Exception e) {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug() {
            LOGService.DEBUG("fdiPAP_FF86 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOk() {
            // This can be true only after a successful parse, because the code is assigned from
            // the parsed frame as the last step of the try block.
            return b_CodeErreur == 1;
        }

        public String errCode() {
            return String.format("0x%02X", b_CodeErreur);
        }

        public String getHeure() {
            // Checking isOk first ensures curTrame is set before its date is read.
            if (isOk()) {
                return String.format("%s", curTrame.getRequest().dateTime.asString());
            }
            // After a failed parse this gives "Erreur 0x00".
            return "Erreur " + errCode();
        }

    }
}
