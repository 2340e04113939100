/*
 * Pairs DataGetId with DataGetIdAnswer under codes 7104 and 7105, the same pair that
 * TrameIdentifyIntSarah declares.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataGetId;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataGetIdAnswer;

@TrameAnnotation(answerType = 7105, requestType = 7104)
public class TrameGetId extends AbstractTrameModuleIP<DataGetId, DataGetIdAnswer>
{
    public TrameGetId()
    {
        super(new DataGetId(), new DataGetIdAnswer());
        // Every instance starts addressed to the fixed centrale string FFFFFFFF.
        setCentrale("FFFFFFFF");
    }

    @Override
    public int getRecommendedTimeout()
    {
        // Fixed timeout of 350, whatever the inherited value.
        return 350;
    }

}
