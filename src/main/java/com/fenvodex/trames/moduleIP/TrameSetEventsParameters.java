/*
 * Declares the events parameters frame with request type 9238 and answer type 9239; the
 * constructor hands new request and answer data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetEventsParameters;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetEventsParametersAnswer;

@TrameAnnotation(requestType = 9238, answerType = 9239)
public class TrameSetEventsParameters extends AbstractTrameModuleIP<DataSetEventsParameters, DataSetEventsParametersAnswer> {
    public TrameSetEventsParameters() {
        super(new DataSetEventsParameters(), new DataSetEventsParametersAnswer());
    }
}
