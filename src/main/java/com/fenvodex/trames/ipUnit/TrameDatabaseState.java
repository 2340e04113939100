/*
 * Request/answer frame tagged 0x4c02 and 0x4c03, built with a new DataDatabaseState and
 * DataDatabaseStateAnswer per instance, and given a short recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDatabaseState;
import com.fenvodex.trames.dataDefinition.ipUnit.DataDatabaseStateAnswer;

@TrameAnnotation(requestType = 0x4c02, answerType = 0x4c03)
public class TrameDatabaseState extends AbstractTrame<DataDatabaseState, DataDatabaseStateAnswer> {
    public TrameDatabaseState() {
        super(new DataDatabaseState(), new DataDatabaseStateAnswer());
    }

    /**
     * Fixed 200 replaces the inherited recommended timeout, the same value as TrameChange485State
     * and TrameNetworkDetection.
     */
    @Override
    public int getRecommendedTimeout() {
        return 200;
    }
}
