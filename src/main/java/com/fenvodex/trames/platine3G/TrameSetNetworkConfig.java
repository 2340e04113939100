/*
 * Request/answer frame pairing a DataSetNetworkConfig request (type 0x4738) with a
 * DataSetNetworkConfigAnswer reply (type 0x4739), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetNetworkConfig;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetNetworkConfigAnswer;

@TrameAnnotation(requestType = 0x4738, answerType = 0x4739)
public class TrameSetNetworkConfig extends AbstractTrame<DataSetNetworkConfig, DataSetNetworkConfigAnswer> {

    public TrameSetNetworkConfig() {
        super(new DataSetNetworkConfig(), new DataSetNetworkConfigAnswer());
    }

    /**
     * Allows 3000, as the other configuration frames do.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
