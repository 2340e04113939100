/*
 * Request/answer frame pairing a DataSetTimeSlot request (type 0x4730) with a
 * DataSetTimeSlotAnswer reply (type 0x4731), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetTimeSlot;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetTimeSlotAnswer;

@TrameAnnotation(requestType = 0x4730, answerType = 0x4731)
public class TrameSetTimeSlot extends AbstractTrame<DataSetTimeSlot, DataSetTimeSlotAnswer> {

    public TrameSetTimeSlot() {
        super(new DataSetTimeSlot(), new DataSetTimeSlotAnswer());
    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
