/*
 * Declares the phone number parameter frame, with request type 9258 and answer type 9259, giving
 * AbstractTrameModuleIP new request and answer data objects for each instance.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParamPhoneNumber;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSetParamPhoneNumberAnswer;

@TrameAnnotation(requestType = 9258, answerType = 9259)
public class TrameSetParamPhoneNumber extends AbstractTrameModuleIP<DataSetParamPhoneNumber, DataSetParamPhoneNumberAnswer> {

    public TrameSetParamPhoneNumber() {
        super(new DataSetParamPhoneNumber(), new DataSetParamPhoneNumberAnswer());
    }

    /**
     * Returns a fixed recommended timeout of 2000, as TrameSetParameters does.
     */
    @Override
    public int getRecommendedTimeout() {
        return 2000;
    }
}
