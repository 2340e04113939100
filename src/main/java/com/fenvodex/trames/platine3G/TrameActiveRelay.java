/*
 * Request/answer frame pairing a DataActiveRelay request (type 0x4722) with a
 * DataActiveRelayAnswer reply (type 0x4723); each instance builds its own pair of data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataActiveRelay;
import com.fenvodex.trames.dataDefinition.platine3G.DataActiveRelayAnswer;

@TrameAnnotation(requestType = 0x4722, answerType = 0x4723)
public class TrameActiveRelay extends AbstractTrame<DataActiveRelay, DataActiveRelayAnswer> {

    public TrameActiveRelay() {
        super(new DataActiveRelay(), new DataActiveRelayAnswer());
    }

    /**
     * Uses the shorter 1000 timeout, against the 3000 given to the version, picture and
     * configuration frames.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
