/*
 * Declares the device search frame, with request type 9420 and answer type 9421, and new request
 * and answer data objects for each instance.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDevice;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDeviceAnswer;

@TrameAnnotation(requestType = 9420, answerType = 9421)
public class TrameSearchDevice extends AbstractTrameModuleIP<DataSearchDevice, DataSearchDeviceAnswer> {

    public TrameSearchDevice() {
        super(new DataSearchDevice(), new DataSearchDeviceAnswer());
    }

    /**
     * Returns a fixed recommended timeout of 300, the lowest of the timeouts these frames set.
     */
    @Override
    public int getRecommendedTimeout() {
        return 300;
    }
}
