/*
 * Request/answer frame pairing a DataPushEvent request (type 0x4724) with a DataPushEventAnswer
 * reply (type 0x4725), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataPushEvent;
import com.fenvodex.trames.dataDefinition.platine3G.DataPushEventAnswer;

@TrameAnnotation(requestType = 0x4724, answerType = 0x4725)
public class TramePushEvent extends AbstractTrame<DataPushEvent, DataPushEventAnswer> {

    public TramePushEvent() {
        super(new DataPushEvent(), new DataPushEventAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
