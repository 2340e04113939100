/*
 * Declares the input record read frame with request type 9254 and answer type 9255; each instance
 * passes new request and answer data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInputRecord;
import com.fenvodex.trames.dataDefinition.moduleIP.DataReadInputRecordAnswer;

@TrameAnnotation(requestType = 9254, answerType = 9255)
public class TrameReadInputRecord extends AbstractTrameModuleIP<DataReadInputRecord, DataReadInputRecordAnswer> {
    public TrameReadInputRecord() {
        super(new DataReadInputRecord(), new DataReadInputRecordAnswer());
    }
}
