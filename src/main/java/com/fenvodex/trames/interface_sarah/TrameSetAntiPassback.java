/*
 * Pairs DataSetAntiPassback with DataSetAntiPassbackAnswer under codes 6954 and 6955, adding
 * nothing to the AbstractTrameModuleIP behaviour.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetAntiPassback;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetAntiPassbackAnswer;

@TrameAnnotation(answerType = 6955, requestType = 6954)
public class TrameSetAntiPassback extends AbstractTrameModuleIP<DataSetAntiPassback, DataSetAntiPassbackAnswer>
{
    public TrameSetAntiPassback()
    {
        super(new DataSetAntiPassback(), new DataSetAntiPassbackAnswer());
    }

}
