/*
 * Request 0x2940 carries DataSQL and expects answer 0x2941 as a DataSQLAnswer.
 */
package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataSQL;
import com.fenvodex.trames.dataDefinition.cerbere.DataSQLAnswer;

@TrameAnnotation(requestType = 0x2940, answerType = 0x2941)
public class TrameSQL extends AbstractTrame<DataSQL, DataSQLAnswer> {

    public TrameSQL() {
        super( new DataSQL(), new DataSQLAnswer() );
    }

    /**
     * Replaces the base recommended timeout with 200, which is four times the 50 that
     * TrameReadBlocks uses.
     */
    @Override
    public int getRecommendedTimeout() {
        return 200;
    }
}
