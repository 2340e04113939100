/*
 * Reuses the IP module device-search request but reports message type 0x3BCC for the request and
 * 0x3BCD for its answer.
 */
package com.fenvodex.trames.module_ipervoice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(answerType = 0x3BCD, requestType = 0x3BCC)
public class TrameSearchDevice extends com.fenvodex.trames.moduleIP.TrameSearchDevice {

    @Override
    public short getMessageType() {
        return 0x3BCC;
    }

    @Override
    public short getMessageTypeAnswer() {
        return 0x3BCD;
    }
}
