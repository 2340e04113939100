/*
 * Sends a DataRazMessageResidents request under code 6928 and parses the 6929 reply with
 * DataSetMessageAnswer, not with a layout of its own.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataRazMessageResidents;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer;

@TrameAnnotation(answerType = 6929, requestType = 6928)
public class TrameRazMessageResidents extends AbstractTrameModuleIP<DataRazMessageResidents, DataSetMessageAnswer>
{
    public TrameRazMessageResidents()
    {
        super(new DataRazMessageResidents(), new DataSetMessageAnswer());

    }
}
