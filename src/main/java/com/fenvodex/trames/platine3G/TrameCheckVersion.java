/*
 * Request/answer frame pairing a DataCheckVersion request (type 0x4740) with a
 * DataCheckVersionAnswer reply (type 0x4741), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataCheckVersion;
import com.fenvodex.trames.dataDefinition.platine3G.DataCheckVersionAnswer;

@TrameAnnotation(requestType = 0x4740, answerType = 0x4741)
public class TrameCheckVersion extends AbstractTrame<DataCheckVersion, DataCheckVersionAnswer> {

    public TrameCheckVersion() {
        super(new DataCheckVersion(), new DataCheckVersionAnswer());
    }

    /**
     * Allows 3000 rather than the 1000 used by the short exchanges.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
