/*
 * Request/answer frame tagged 0x4c0c and 0x4c0d, built with a new DataNetworkDetection and
 * DataNetworkDetectionAnswer per instance, and given a short recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetection;
import com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetectionAnswer;

@TrameAnnotation(requestType = 0x4c0c, answerType = 0x4c0d)
public class TrameNetworkDetection extends AbstractTrame<DataNetworkDetection, DataNetworkDetectionAnswer> {
    public TrameNetworkDetection() {
        super(new DataNetworkDetection(), new DataNetworkDetectionAnswer());
    }

    /**
     * Fixed 200 replaces the inherited recommended timeout, the same value as TrameChange485State
     * and TrameDatabaseState.
     */
    @Override
    public int getRecommendedTimeout() {
        return 200;
    }
}
