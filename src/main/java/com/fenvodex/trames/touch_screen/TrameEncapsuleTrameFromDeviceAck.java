/*
 * Acknowledgement frame of type 0x2EA3 sent back for an encapsulated device frame, carrying a
 * DataEncapsuleTrameFromDeviceAnswer payload and overriding only the request message type.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrameAck;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataEncapsuleTrameFromDeviceAnswer;

/**
 * Acquittement d'une trame encapsulée venant d'un device
 */
@TrameAnnotation(
        requestType = (short) 0x2EA3,
        answerType = (short) 0x2EA3
)
public class TrameEncapsuleTrameFromDeviceAck extends AbstractTrameAck<DataEncapsuleTrameFromDeviceAnswer>
{
    public TrameEncapsuleTrameFromDeviceAck()
    {
        super(new DataEncapsuleTrameFromDeviceAnswer());
    }

    @Override
    public short getMessageType() {
        return 0x2EA3;
    }
}
