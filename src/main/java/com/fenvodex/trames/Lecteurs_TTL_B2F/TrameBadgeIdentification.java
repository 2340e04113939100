/*
 * Defines the frame for a badge identification event sent by the device, of type 0x280b with no
 * answer type. Its acknowledgement is a new TrameBadgeIdentificationAck from the overridable
 * getTrmAck.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataBadgeIdentification;

@TrameAnnotation(requestType = 0x280b, answerType = 0x00)
public class TrameBadgeIdentification extends AbstractTrameEventFromDevice<DataBadgeIdentification> {
    
    public TrameBadgeIdentification(){
        super(new DataBadgeIdentification());
    }

    @Override
    public AbstractTrame getAckTrame() {
        return getTrmAck();
    }

    /**
     * Protected so that a subclass can supply its own acknowledgement frame. Each call returns a
     * new instance.
     */
    protected TrameBadgeIdentificationAck getTrmAck() {
        return new TrameBadgeIdentificationAck();
    }
}
