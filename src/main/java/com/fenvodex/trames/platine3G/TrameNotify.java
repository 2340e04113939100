/*
 * Request/answer frame pairing a DataNotify request (type 0x4714) with a DataNotifyAnswer reply
 * (type 0x4715), plus public command and payload-type codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataNotify;
import com.fenvodex.trames.dataDefinition.platine3G.DataNotifyAnswer;

@TrameAnnotation(requestType = 0x4714, answerType = 0x4715)
public class TrameNotify extends AbstractTrame<DataNotify, DataNotifyAnswer> {

    /**
     * Byte-sized command codes 1 to 3.
     */
    public final static byte CMD_UPDATE_REQUIRED     = 0x1;
    public final static byte CMD_CHECK_SOFT_VERSION  = 0x2;
    public final static byte CMD_MONITORING          = 0x3;

    /**
     * Payload kinds: 0 for JPEG, 1 for a command.
     */
    public final static int TYPE_JPEG = 0;
    public final static int TYPE_COMMAND = 1;

    public TrameNotify() {
        super(new DataNotify(), new DataNotifyAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
