/*
 * Handles a door state change event sent by the device, of type 0x2809 with no answer type. Its
 * acknowledgement is built by copying the event's analog, doorIndex and infos values into a new
 * TrameDoorStateChangeAck. If any copy throws, the error goes to the "trames" logger and null is
 * returned instead of an acknowledgement.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDoorStateChange;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDoorStateChangeAck;

import java.util.logging.Level;
import java.util.logging.Logger;

@TrameAnnotation(requestType = 0x2809, answerType = 0x00)
public class TrameDoorStateChange extends AbstractTrameEventFromDevice<DataDoorStateChange> {
    
    public TrameDoorStateChange(){
        super(new DataDoorStateChange());
    }

    @Override
    public AbstractTrame getAckTrame() {
        TrameDoorStateChangeAck ackTrm = getAckTrm();
        // The casts expect getRequest to return the data objects passed to the constructors. A
        // mismatch throws ClassCastException, which is caught below like any other failure.
        try {
            ((DataDoorStateChangeAck)ackTrm.getRequest()).analog.setValue(((DataDoorStateChange)getRequest()).analog.getValue());
            ((DataDoorStateChangeAck)ackTrm.getRequest()).doorIndex.setValue(((DataDoorStateChange)getRequest()).doorIndex.getValue());
            ((DataDoorStateChangeAck)ackTrm.getRequest()).infos.setValue(((DataDoorStateChange)getRequest()).infos.getValue());
            return ackTrm;
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Protected factory, so a subclass can swap the acknowledgement class. getAckTrame then fills
     * the three values into whatever this returns.
     */
    protected TrameDoorStateChangeAck getAckTrm() {
        return new TrameDoorStateChangeAck();
    }
}
