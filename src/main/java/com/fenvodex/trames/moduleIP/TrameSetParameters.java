/*
 * Declares the parameters frame, with request type 9234 and answer type 9235, giving
 * AbstractTrameModuleIP new request and answer data objects for each instance.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParameters;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParametersAnswer;

@TrameAnnotation(requestType = 9234, answerType = 9235)
public class TrameSetParameters extends AbstractTrameModuleIP<DataSetParameters, DataSetParametersAnswer> {
    public TrameSetParameters() {
        super(new DataSetParameters(), new DataSetParametersAnswer());
    }

    /**
     * Returns a fixed recommended timeout of 2000 for every instance.
     */
    @Override
    public int getRecommendedTimeout() {
        return 2000;
    }
}
