/*
 * Request/answer frame pairing a DataSetVideoAction request (type 0x4718) with a
 * DataSetVideoActionAnswer reply (type 0x4719), plus public stream start and stop codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetVideoAction;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetVideoActionAnswer;

@TrameAnnotation(requestType = 0x4718, answerType = 0x4719)
public class TrameSetVideoAction extends AbstractTrame<DataSetVideoAction, DataSetVideoActionAnswer> {

    /**
     * 0 stops the stream and 1 starts it.
     */
    public static final int STREAM_STOP = 0x0;
    public static final int STREAM_START = 0x1;

    public TrameSetVideoAction() {
        super(new DataSetVideoAction(), new DataSetVideoActionAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
