/*
 * Declares the inputs parameters frame with request type 9240 and answer type 9241; the
 * constructor hands new request and answer data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetInputsParameters;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetInputsParametersAnswer;

@TrameAnnotation(requestType = 9240, answerType = 9241)
public class TrameSetInputsParameters extends AbstractTrameModuleIP<DataSetInputsParameters, DataSetInputsParametersAnswer> {
    public TrameSetInputsParameters() {
        super(new DataSetInputsParameters(), new DataSetInputsParametersAnswer());
    }
}
