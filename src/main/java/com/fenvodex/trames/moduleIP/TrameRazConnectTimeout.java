/*
 * Declares the frame with request type 9216 and answer type 9217, passing fresh request and answer
 * data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataRazConnectTimeout;
import com.fenvodex.trames.dataDefinition.moduleIP.DataRazConnectTimeoutAnswer;

@TrameAnnotation(requestType = 9216, answerType = 9217)
public class TrameRazConnectTimeout extends AbstractTrameModuleIP<DataRazConnectTimeout, DataRazConnectTimeoutAnswer> {
    public TrameRazConnectTimeout() {
        super(new DataRazConnectTimeout(), new DataRazConnectTimeoutAnswer());
    }

    /**
     * Fixes the recommended timeout at 1000, replacing the base value.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
