/*
 * Request/answer frame pairing a DataHello request (type 0x4702) with a DataHelloAnswer reply
 * (type 0x4703), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataHello;
import com.fenvodex.trames.dataDefinition.platine3G.DataHelloAnswer;

@TrameAnnotation(requestType = 0x4702, answerType = 0x4703)
public class TrameHello extends AbstractTrame<DataHello, DataHelloAnswer> {

    public TrameHello() {
        super(new DataHello(), new DataHelloAnswer());
    }

    /**
     * Allows 1000, the shorter timeout used here.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
