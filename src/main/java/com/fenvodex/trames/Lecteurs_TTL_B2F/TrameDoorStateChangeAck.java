/*
 * Acknowledgement frame 0x2808 with no answer type. TrameDoorStateChange fills its analog,
 * doorIndex and infos fields from the event it received.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDoorStateChangeAck;

@TrameAnnotation(requestType = 0x2808, answerType = 0x00)
public class TrameDoorStateChangeAck extends AbstractTrameAck<DataDoorStateChangeAck> {
    
    public TrameDoorStateChangeAck(){
        super(new DataDoorStateChangeAck());
    }
}
