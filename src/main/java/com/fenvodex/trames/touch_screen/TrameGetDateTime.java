/*
 * Touch-screen time request that reuses the moduleIP implementation with type 0x2E80 for request
 * and answer, and whose acknowledgement is this package's TrameGetDateTimeAsk, of type 0x2E81,
 * instead of the moduleIP one.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;

/**
 * Recuperation de l'heure
 *
 */
@TrameAnnotation (
         requestType = (short)0x2E80,
        answerType = (short) 0x2E80
)
public class TrameGetDateTime extends com.fenvodex.trames.moduleIP.TrameGetDateTime
{
    public TrameGetDateTime()
    {
        super();
    }

    @Override
    public AbstractTrame getAckTrame() {
        return new TrameGetDateTimeAsk();
    }

    @Override
    public short getMessageType() {
        return 0x2E80;
    }

    @Override
    public short getMessageTypeAnswer()
    {
        return 0x2E80;
    }
}
