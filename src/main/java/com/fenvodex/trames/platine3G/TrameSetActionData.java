/*
 * Request/answer frame pairing a DataSetActionData request (type 0x4728) with a
 * DataSetActionDataAnswer reply (type 0x4729), plus public action codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetActionData;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetActionDataAnswer;

@TrameAnnotation(requestType = 0x4728, answerType = 0x4729)
public class TrameSetActionData extends AbstractTrame<DataSetActionData, DataSetActionDataAnswer> {

    /**
     * Action codes 0 to 2 run in order; reset sits apart at 0xFF.
     */
    public final static int ACTION_START = 0x00;
    public final static int ACTION_END   = 0x01;
    public final static int ACTION_GET   = 0x02;
    public final static int ACTION_RESET = 0xFF;

    /**
     * With no timeout override, the value inherited from AbstractTrame applies.
     */
    public TrameSetActionData() {
        super(new DataSetActionData(), new DataSetActionDataAnswer());
    }
}
