/*
 * Request/answer frame pairing a DataSetDialogState request (type 0x4708) with a
 * DataSetDialogStateAnswer reply (type 0x4709), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetDialogState;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetDialogStateAnswer;

@TrameAnnotation(requestType = 0x4708, answerType = 0x4709)
public class TrameSetDialogState extends AbstractTrame<DataSetDialogState, DataSetDialogStateAnswer> {

    public TrameSetDialogState() {
        super(new DataSetDialogState(), new DataSetDialogStateAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
