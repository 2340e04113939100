/*
 * Binds the DataReadParameters request and DataReadParametersAnswer reply to codes 6950 and 6951;
 * no inherited method is overridden.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadParameters;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadParametersAnswer;

@TrameAnnotation(answerType = 6951, requestType = 6950)
public class TrameReadParameters extends AbstractTrameModuleIP<DataReadParameters, DataReadParametersAnswer>
{
    public TrameReadParameters()
    {
        super(new DataReadParameters(), new DataReadParametersAnswer());
    }

}
