/*
 * Request/answer frame tagged 0x4c0e and 0x4c0f, built with a new DataFormatDatabase and
 * DataFormatDatabaseAnswer per instance, and given a long recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataFormatDatabase;
import com.fenvodex.trames.dataDefinition.ipUnit.DataFormatDatabaseAnswer;

@TrameAnnotation(requestType = 0x4c0e, answerType = 0x4c0f)
public class TrameFormatDatabase extends AbstractTrame<DataFormatDatabase, DataFormatDatabaseAnswer> {
    public TrameFormatDatabase() {
        super(new DataFormatDatabase(), new DataFormatDatabaseAnswer());
    }

    /**
     * Fixed 5000 replaces the inherited recommended timeout, second only to TrameResetZone's 20000
     * among these frames.
     */
    @Override
    public int getRecommendedTimeout() {
        return 5000;
    }
}
