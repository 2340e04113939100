/*
 * Touch-screen variant of the interface_sarah encapsulating frame that keeps the parent's
 * behaviour and only reports 0x2EA0 as request type and 0x2EA1 as answer type, matching its
 * annotation.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(
        requestType = (short) 0x2EA0,
        answerType = (short) 0x2EA1
)
public class TrameEncapsuleTrameFDI <T extends AbstractTrame> extends com.fenvodex.trames.interface_sarah.TrameEncapsuleTrameFDI<T>
{
    public TrameEncapsuleTrameFDI()
    {
        super();
    }

    /**
     * Passes the frame to wrap on to the parent constructor.
     */
    public TrameEncapsuleTrameFDI(T request)
    {
        super(request);
    }

    @Override
    public short getMessageType() {
        return 0x2EA0;
    }

    @Override
    public short getMessageTypeAnswer() {
        return 0x2EA1;
    }
}
