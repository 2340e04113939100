/*
 * Request/answer frame pairing a DataSetCallmoduleConfig request (type 0x4734) with a
 * DataSetCallmoduleConfigAnswer reply (type 0x4735), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetCallmoduleConfig;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetCallmoduleConfigAnswer;

@TrameAnnotation(requestType = 0x4734, answerType = 0x4735)
public class TrameSetCallmoduleConfig extends AbstractTrame<DataSetCallmoduleConfig, DataSetCallmoduleConfigAnswer> {

    public TrameSetCallmoduleConfig() {
        super(new DataSetCallmoduleConfig(), new DataSetCallmoduleConfigAnswer());
    }

    /**
     * Allows 3000, the same as the other configuration frames.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
