/*
 * Acknowledgement frame of type 0x280a with no answer type, carrying a DataBadgeIdentificationAck.
 * TrameBadgeIdentification creates one each time its acknowledgement is requested.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataBadgeIdentificationAck;

@TrameAnnotation(requestType = 0x280a, answerType = 0x00)
public class TrameBadgeIdentificationAck extends AbstractTrameAck<DataBadgeIdentificationAck> {

    public TrameBadgeIdentificationAck() {
        super(new DataBadgeIdentificationAck());
    }
}
