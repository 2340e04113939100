/*
 * Pairs DataSetId with DataSetIdAnswer under codes 7106 and 7107, which TrameInitIdentifyIntSarah
 * shares.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetId;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetIdAnswer;

@TrameAnnotation(answerType = 7107, requestType = 7106)
public class TrameSetId extends AbstractTrameModuleIP<DataSetId, DataSetIdAnswer>
{
    public TrameSetId()
    {
        super(new DataSetId(), new DataSetIdAnswer());
        // Starts addressed to the fixed centrale string 7FFFFFFF, where TrameGetId uses FFFFFFFF.
        setCentrale("7FFFFFFF");
    }

    @Override
    public int getRecommendedTimeout()
    {
        // At 9000, this is the largest fixed timeout among these frames.
        return 9000;
    }
}
