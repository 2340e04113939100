/*
 * Pairs DataRazDatas with DataRazDatasAnswer under codes 7118 and 7119; the constructor is its
 * only code, and everything else comes from AbstractTrameModuleIP.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataRazDatas;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataRazDatasAnswer;

@TrameAnnotation(answerType = 7119, requestType = 7118)
public class TrameRazDatas extends AbstractTrameModuleIP<DataRazDatas, DataRazDatasAnswer>
{

    public TrameRazDatas()
    {
        super(new DataRazDatas(), new DataRazDatasAnswer());

    }
}
