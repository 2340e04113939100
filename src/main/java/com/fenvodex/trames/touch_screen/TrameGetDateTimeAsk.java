/*
 * Touch-screen acknowledgement of the date-time request that inherits all behaviour from the
 * moduleIP class and only reports 0x2E81 as both request and answer type.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.TrameAnnotation;

/**
 * Acquittement du getDateTime
 *
 */
@TrameAnnotation (
         requestType = (short)0x2E81,
        answerType = (short) 0x2E81
)
public class TrameGetDateTimeAsk extends com.fenvodex.trames.moduleIP.TrameGetDateTimeAsk
{
    public TrameGetDateTimeAsk()
    {
        super();
    }

    @Override
    public short getMessageType() {
        return 0x2E81;
    }

    @Override
    public short getMessageTypeAnswer()
    {
        return 0x2E81;
    }
}
