/*
 * Request/answer frame pairing a DataMonitorDevice request (type 0x472C) with a
 * DataMonitorDeviceAnswer reply (type 0x472D), plus public constants for state and
 * monitored-activity codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataMonitorDevice;
import com.fenvodex.trames.dataDefinition.platine3G.DataMonitorDeviceAnswer;

@TrameAnnotation(requestType = 0x472C, answerType = 0x472D)
public class TrameMonitorDevice extends AbstractTrame<DataMonitorDevice, DataMonitorDeviceAnswer> {

    /**
     * State codes 1 and 2, marking the start and the end.
     */
    public final static int STATE_START = 1;
    public final static int STATE_END   = 2;

    /**
     * Values 1, 2 and 4 are distinct powers of two, so each takes its own bit; for example, 1 | 4
     * gives 5.
     */
    public final static int WHAT_REGISTER = 1;
    public final static int WHAT_CONNECT  = 2;
    public final static int WHAT_DIALOG   = 4;

    public TrameMonitorDevice() {
        super(new DataMonitorDevice(), new DataMonitorDeviceAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
