/*
 * Device-sent event 0x2961 that, unlike TrameEvent, builds an acknowledgement: getAckTrame returns
 * a TrameMessageEventAsk of type 0x2960 that repeats the event's idN1.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataMessageEvent;
import com.fenvodex.trames.dataDefinition.cerbere.DataMessageEventAsk;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trame send by device with event
 */
@TrameAnnotation(requestType = 0x2961, answerType = 0)
public class TrameMessageEvent extends AbstractTrameEventFromDevice<DataMessageEvent> {
   
    /**
     * Copies idN1 into a new ack. Any exception is logged as severe, and the method returns null
     * rather than a partly filled ack.
     */
    @Override
    public AbstractTrame getAckTrame() {
        TrameMessageEventAsk ans = new TrameMessageEventAsk();

        try {
            ans.getRequest().idN1 = getRequest().idN1;
        } catch (Exception e) {
            Logger.getLogger("trames").log(Level.SEVERE, null, e);

            return null;
        }

        return ans;
    }

    public TrameMessageEvent() {
        super(new DataMessageEvent());
    }

    /**
     * The text form is the payload's own toString and includes nothing from the trame header.
     */
    @Override
    public String toString() {
        return getRequest().toString();
    }
}
