/*
 * Declares the SIM info read frame, with request type 9246 and answer type 9247, built on
 * AbstractTrameModuleIP with new request and answer data objects.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInfoSim;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInfoSimAnswer;

@TrameAnnotation(requestType = 9246, answerType = 9247)
public class TrameReadInfoSim extends AbstractTrameModuleIP<DataReadInfoSim, DataReadInfoSimAnswer> {

    public TrameReadInfoSim() {
        super(new DataReadInfoSim(), new DataReadInfoSimAnswer());
    }

    /**
     * Returns a fixed recommended timeout of 2000.
     */
    @Override
    public int getRecommendedTimeout() {
        return 2000;
    }
}
