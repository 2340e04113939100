/*
 * Pairs DataInitIdentifyIntSarah with its answer layout under codes 7106 and 7107, the same codes
 * TrameSetId declares. Unlike TrameSetId, it sets no centrale and keeps the inherited timeout.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataInitIdentifyIntSarah;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataInitIdentifyIntSarahAnswer;

@TrameAnnotation(answerType = 7107, requestType = 7106)
public class TrameInitIdentifyIntSarah extends AbstractTrameModuleIP<DataInitIdentifyIntSarah, DataInitIdentifyIntSarahAnswer>
{

    public TrameInitIdentifyIntSarah()
    {
        super(new DataInitIdentifyIntSarah(), new DataInitIdentifyIntSarahAnswer());
    }
}
