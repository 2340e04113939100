/*
 * Request/answer frame pairing a DataSetState request (type 0x4720) with a DataSetStateAnswer
 * reply (type 0x4721), plus public availability codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetState;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetStateAnswer;

@TrameAnnotation(requestType = 0x4720, answerType = 0x4721)
public class TrameSetState extends AbstractTrame<DataSetState, DataSetStateAnswer> {


    /**
     * Availability codes 0 to 3, from do-not-disturb up to available.
     */
    public static final int DO_NOT_DISTURB = 0x0;
    public static final int CALL_AVAILABLE = 0x1;
    public static final int BUSY           = 0x2;
    public static final int AVAILABLE      = 0x3;

    public TrameSetState() {
        super(new DataSetState(), new DataSetStateAnswer());
    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
