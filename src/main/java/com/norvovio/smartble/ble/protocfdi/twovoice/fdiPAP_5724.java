/*
 * Drives a paged read of the device event log over the FDI protocol. Either createMessage opens
 * the read with the count sentinel 0xFE, starting from offset 0 or from a packed date. The answer
 * to that opening carries count 254 and no events. createNextMessage then asks for 10 events from
 * an offset and a count such as getOffset and getCount return, and gives null at the end marker.
 * ResponseContent turns each answer into XX24_Evenements objects.
 */
package com.norvovio.smartble.ble.protocfdi.twovoice;

import android.content.Context;

import com.norvovio.smartble.ble.fdi_utils.XX24_Evenements;
import com.norvovio.smartble.ble.protocfdi.FdiPAPMessage;
import com.norvovio.smartble.ble.protocfdi.enums.MessageType;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEvents;
import com.fenvodex.trames.dataDefinition.interface_sarah.structure.EventInfo;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.i2voice.TrameReadEvents;
import com.fenvodex.trames.i2voice.answer.TrameReadEventsAnswer;

import java.util.Calendar;

public class fdiPAP_5724 extends FdiPAPMessage {

    /**
     * As a byte, -2 has the bit pattern 0xFE, the 254 tested in getEvents and the 0xFE tested in
     * createNextMessage.
     */
    private static final byte FIRST_INIT_INDEX = (byte) (-2);
    private static final byte OFFSET_START = 0;

    public fdiPAP_5724(byte[] payload) {
        super(payload);
        this.messageNum = MessageType.MSG_5724;
        this.messageNumAnswer = MessageType.MSG_5725;
    }

    public static byte[] createMessage(){
        TrameReadEvents events = new TrameReadEvents();
        events.setProtocol(Protocols.FDI);
        events.getRequest().countEvent.setValue(FIRST_INIT_INDEX);
        events.getRequest().offset.setValue(OFFSET_START);
        return events.getBytes();
    }

    public static byte[] createMessage(Calendar cal) {

        TrameReadEvents events = new TrameReadEvents();
        events.setProtocol(Protocols.FDI);
        events.getRequest().countEvent.setValue(FIRST_INIT_INDEX);
        int year = cal.get(Calendar.YEAR);
        int month =cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Packs the day into bits 0-4, the month into bits 5-8 and the years since 2000 from bit 9
        // up; Calendar.MONTH is zero-based, hence the +1. For day 15, month field 2 and a year
        // offset of 1: 15 + (3<<5) + (1<<9) = 623. Year offsets of 64 or more reach bit 15 and
        // make the short negative.
        short date = (short) (day + ((month + 1) << 5) + ((year - 2000) << 9));
        events.getRequest().offset.setValue(date);
        return events.getBytes();
    }

    public static byte[] createNextMessage(int last_event, int nbMsg){

        LOGService.DEBUG(" offset receive : " + last_event);
        // Both 0xFFFF and -1 end the read, covering an offset taken from a 16-bit field either
        // unsigned or sign-extended.
        if ((last_event == 0xFFFF) || (last_event == -1)){
            LOGService.DEBUG(" pas d'évènements supplémentaires à lire ");
            return null;
        }
        TrameReadEvents events = new TrameReadEvents();
        events.setProtocol(Protocols.FDI);
        events.getRequest().countEvent.setValue(10);
        // A previous count of 0xFE means the opening answer, which held no events, so the offset
        // is reused; otherwise it advances past the events just read, e.g. last_event 20 and nbMsg
        // 10 give offset 30.
        if (nbMsg == 0xFE){
            events.getRequest().offset.setValue(last_event);
        }
        else {
            events.getRequest().offset.setValue(last_event + nbMsg);
        }
        return events.getBytes();
    }

    public static class ResponseContent{

        private TrameReadEventsAnswer curTrame = null;
        private XX24_Evenements[] evenementsArray;
        private byte b_CodeErreur;

        public ResponseContent(byte[] payload, Context context) {

            try {
                this.curTrame = (TrameReadEventsAnswer) TrameUndefined.unserialize(payload);
                this.b_CodeErreur = curTrame.getRequest().getErrorCode();
            }
            catch (Exception e) {
                // On failure curTrame stays null and the error code stays 0; getEvents, getOffset
                // and getCount read curTrame without a check, so isOK should be true first.
                e.printStackTrace();
            }
            if (b_CodeErreur == 1){
                // Only counts 1 to 253 are decoded, since 0 and 254 are handled in getEvents; the
                // array is sized by the reported count and filled in the order of the events
                // field.
                if ((curTrame.getRequest().countEvent.intValue() > 0) && (curTrame.getRequest().countEvent.intValue() < 254)){
                    evenementsArray = new XX24_Evenements[curTrame.getRequest().countEvent.intValue()];
                    LOGService.DEBUG(" event info :" + curTrame.getRequest().events.getValue().length + " " + curTrame.getRequest().countEvent.intValue());
                    int i = 0 ;
                    for (ObjectField<EventInfo> info : curTrame.getRequest().events.getValue()){
                        evenementsArray[i] = new XX24_Evenements();
                        evenementsArray[i].setEtat(info.getValue().rfu.getValue());
                        evenementsArray[i].setOrigine(info.getValue().origine.getValue());
                        evenementsArray[i].setCanal(info.getValue().canal.getValue());
                        evenementsArray[i].setInfo1(info.getValue().num.asString());
                        evenementsArray[i].setCodeEvt(info.getValue().codeEvent.getValue());
                        // The readable label comes from codeToString, which is why the constructor
                        // takes a Context.
                        evenementsArray[i].setEvtAsString(XX24_Evenements.codeToString(info.getValue().codeEvent.intValue(), context));
                        evenementsArray[i].setTime(info.getValue().hour.asString());
                        evenementsArray[i].setDate(info.getValue().date.asString());
                        evenementsArray[i].setInfo2(info.getValue().tag.getValue().toString());
                        i++;
                    }
                }
            }
        }

        /**
         * Returns an empty array for the opening answer and null at the end of the log; otherwise
         * the decoded array, which is null when the error code was not 0x01 or the count was above
         * 254.
         */
        public XX24_Evenements[] getEvents(){
            if (curTrame.getRequest().countEvent.intValue() == 254){
                LOGService.DEBUG(" debut de la lecture des events - amorce ");
                return new XX24_Evenements[0];
            }
            else if (curTrame.getRequest().countEvent.intValue() == 0){
                LOGService.DEBUG(" pas d'events supplémentaires à lire ");
                return null;
            }
            else return evenementsArray;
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

        public int getCount() {
            return curTrame.getRequest().countEvent.intValue();
        }

    }
}
