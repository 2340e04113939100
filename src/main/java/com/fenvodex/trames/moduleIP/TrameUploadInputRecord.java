/*
 * Models an input record upload arriving as a device event frame, with request type 9348 and
 * answer type 0. getAckTrame copies identifying fields from this frame's request into a new
 * TrameUploadInputRecordAsk, type 9349.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataUploadInputRecord;
import com.fenvodex.trames.dataDefinition.moduleIP.DataUploadInputRecordAsk;

@TrameAnnotation(requestType = 9348, answerType = 0)
public class TrameUploadInputRecord extends AbstractTrameEventFromDevice<DataUploadInputRecord> {
    public TrameUploadInputRecord() {
        super(new DataUploadInputRecord());
    }

    /**
     * Reads mac, inputId, trameNum and nbTrame from the received request, so call it only after
     * that request is filled.
     */
    @Override
    public AbstractTrame getAckTrame() {
        TrameUploadInputRecordAsk trameUploadInputRecordAsk = new TrameUploadInputRecordAsk();
        // errorCode is the constant 1 on every ack.
        trameUploadInputRecordAsk.getRequest().errorCode.setValue(1);
        trameUploadInputRecordAsk.getRequest().macprod.setValue(getRequest().mac.toString());
        trameUploadInputRecordAsk.getRequest().inputId.setValue(getRequest().inputId.getValue());
        trameUploadInputRecordAsk.getRequest().trameNum.setValue(getRequest().trameNum.getValue());
        trameUploadInputRecordAsk.getRequest().nbTrame.setValue(getRequest().nbTrame.getValue());
        return trameUploadInputRecordAsk;
    }
}
