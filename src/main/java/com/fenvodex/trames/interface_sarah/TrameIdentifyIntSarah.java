/*
 * Couples DataIdentifyIntSarah and its answer layout with codes 7104 and 7105, which TrameGetId
 * also declares, so the annotation alone does not tell the two classes apart.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataIdentifyIntSarah;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataIdentifyIntSarahAnswer;

@TrameAnnotation(answerType = 7105, requestType = 7104)
public class TrameIdentifyIntSarah extends AbstractTrameModuleIP<DataIdentifyIntSarah, DataIdentifyIntSarahAnswer>
{

    public TrameIdentifyIntSarah()
    {
        super(new DataIdentifyIntSarah(), new DataIdentifyIntSarahAnswer());
    }
}
