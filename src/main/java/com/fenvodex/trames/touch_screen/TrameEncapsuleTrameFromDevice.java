/*
 * Wraps a frame received from a device as an event of type 0x2EA2, used for both request and
 * answer, and names TrameEncapsuleTrameFromDeviceAck as the acknowledgement to send back.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.AbstractTrameEventFromDevice;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataEncapsuleTrameFromDevice;

/**
 * Pour encapsuler une trame venant d'un device
 */
@TrameAnnotation(
        requestType = (short) 0x2EA2,
        answerType = (short) 0x2EA2
)
public class TrameEncapsuleTrameFromDevice extends AbstractTrameEventFromDevice<DataEncapsuleTrameFromDevice>
{
    public TrameEncapsuleTrameFromDevice()
    {
        super(new DataEncapsuleTrameFromDevice());
    }

    public TrameEncapsuleTrameFromDevice(AbstractTrame request)
    {
        // this() must run first so the data object exists before the wrapped frame is loaded into
        // its trameRequest.
        this();
        // The embedded frame is filled from the given frame's serialized bytes rather than by
        // holding a reference to it.
        getRequest().trameRequest.fromBytes(request.getBytes());
    }

    @Override
    public AbstractTrame getAckTrame() {
        return new TrameEncapsuleTrameFromDeviceAck();
    }

    @Override
    public short getMessageType() {
        return 0x2EA2;
    }

    @Override
    public short getMessageTypeAnswer() {
        return 0x2EA2;
    }
}
