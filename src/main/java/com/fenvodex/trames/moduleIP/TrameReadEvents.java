/*
 * Reuses the interface_sarah read-events frame here, overriding both message type getters to
 * return 9252 and 9253, matching the annotation.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 9252, answerType = 9253)
public class TrameReadEvents extends com.fenvodex.trames.interface_sarah.TrameReadEvents {

    @Override
    public short getMessageType() {
        return 9252;
    }

    @Override
    public short getMessageTypeAnswer() {
        return 9253;
    }
}
