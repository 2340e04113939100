/*
 * Reads or writes the device's date and time, and parses the reply. createMessage returns a frame
 * with default fields. createMessageWrite sets the WRITE_DATE_TIME action and a date, and uses the
 * current time when no date is given. ResponseContent deserializes the reply, keeps its error code
 * (1 meaning success) and returns the device time as text. The constructor registers request and
 * answer types 5786 and 5787 with FdiPAPMessage.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTime;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;
import com.fenvodex.trames.i2voice.TrameGetSetDateTime;
import com.fenvodex.trames.i2voice.answer.TrameGetSetDateTimeAnswer;

import java.util.Calendar;
import java.util.Date;

/**
 * Lecture / ecriture de la date et de l'heure
 */
public class fdiPAP_5786 extends FdiPAPMessage
{
    // ----------------------
    public static class ResponseContent
    {
        private TrameGetSetDateTimeAnswer curTrame;
        private int b_CodeErreur;

        public ResponseContent(byte[] contenu)
        {
            try
            {
                curTrame = (TrameGetSetDateTimeAnswer) TrameUndefined.unserialize(contenu);
                // Unlike the other answers here, this one reads the errorCode field, not
                // returnCode.
                b_CodeErreur =curTrame.getRequest().errorCode.intValue();
            }
            catch (Exception e)
            {
                curTrame = null;
                e.printStackTrace();
            }
        }

        public void Debug()
        {
            LOGService.DEBUG("fdiPAP_5786 erreur ! " + String.format("0x%02X", b_CodeErreur));
        }

        public boolean isOk(){
            return b_CodeErreur == 1 ;
        }
        public String errCode()
        {
            return String.format("0x%02X", b_CodeErreur);
        }

        public String getHeure(){
            // Needs a successful parse; returns the text form of the reply's dateTime field.
            return String.format("%s", curTrame.getRequest().dateTime.asString() );
        }
    }

    // ---------------------------
    public fdiPAP_5786(byte[] contenu)
    {
        super(contenu);
        messageNum = MessageType.MSG_5786;
        messageNumAnswer = MessageType.MSG_5787;
    }

    public static byte[] createMessage()
    {
        // No field is set, so action and dateTime stay at the frame defaults. Only the action set
        // in createMessageWrite tells the two requests apart.
        TrameGetSetDateTime trame = new TrameGetSetDateTime();
        return trame.getBytes();
    }

    public static byte[] createMessageWrite()
    {
        // Uses the current local time from Calendar.getInstance at the moment the message is
        // built.
        return createMessageWrite(Calendar.getInstance().getTime()) ;
    }

    public static byte[] createMessageWrite(Date date)
    {
        TrameGetSetDateTime trame = new TrameGetSetDateTime();
        trame.getRequest().action.setValue(DataGetSetDateTime.DataGetSetDateTimeAction.WRITE_DATE_TIME);
        // The date goes into the frame as given; the frame's own field decides how it is
        // serialized.
        trame.getRequest().dateTime.setValue(date);
        return trame.getBytes();
    }

}
