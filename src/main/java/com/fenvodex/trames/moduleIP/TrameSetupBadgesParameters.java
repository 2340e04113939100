/*
 * Declares the badge setup parameters frame with request type 9242 and answer type 9243; each
 * instance passes new request and answer data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetupBadgesParameters;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetupBadgesParametersAnswer;

@TrameAnnotation(requestType = 9242, answerType = 9243)
public class TrameSetupBadgesParameters extends AbstractTrameModuleIP<DataSetupBadgesParameters, DataSetupBadgesParametersAnswer> {
    public TrameSetupBadgesParameters() {
        super(new DataSetupBadgesParameters(), new DataSetupBadgesParametersAnswer());
    }
}
