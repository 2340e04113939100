/*
 * Request/answer frame pairing a DataSkipCall request (type 0x4712) with a DataSkipCallAnswer
 * reply (type 0x4713), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSkipCall;
import com.fenvodex.trames.dataDefinition.platine3G.DataSkipCallAnswer;

@TrameAnnotation(requestType = 0x4712, answerType = 0x4713)
public class TrameSkipCall extends AbstractTrame<DataSkipCall, DataSkipCallAnswer> {

    public TrameSkipCall() {
        super(new DataSkipCall(), new DataSkipCallAnswer());
    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
