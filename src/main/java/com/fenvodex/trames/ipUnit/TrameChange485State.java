/*
 * Request/answer frame tagged 0x4c64 and 0x4c65, built with a new DataChange485State and
 * DataChange485StateAnswer per instance, and given its own recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataChange485State;
import com.fenvodex.trames.dataDefinition.ipUnit.DataChange485StateAnswer;

@TrameAnnotation(requestType = 0x4c64, answerType = 0x4c65)
public class TrameChange485State extends AbstractTrame<DataChange485State, DataChange485StateAnswer> {
    public TrameChange485State() {
        super(new DataChange485State(), new DataChange485StateAnswer());
    }

    /**
     * Fixed value replacing the inherited recommended timeout; TrameDatabaseState and
     * TrameNetworkDetection use the same 200.
     */
    @Override
    public int getRecommendedTimeout() {
        return 200;
    }
}
