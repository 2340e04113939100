/*
 * Declares the acknowledgement frame, with request type 9349 and answer type 0, whose data
 * TrameUploadInputRecord.getAckTrame fills before returning it.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataUploadInputRecordAsk;

@TrameAnnotation(requestType = 9349, answerType = 0)
public class TrameUploadInputRecordAsk extends AbstractTrameAck<DataUploadInputRecordAsk> {
    public TrameUploadInputRecordAsk() {
        super(new DataUploadInputRecordAsk());
    }
}
