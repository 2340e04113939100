/*
 * Reuses TrameSearchDevice's handling under its own codes: both getters return the annotation's
 * 0x1bcc and 0x1bcd instead of whatever the parent would report.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.moduleIP.TrameSearchDevice;

/**
 * Trame envoyée pour récupérer les adresses des interfaces
 */
@TrameAnnotation(
    requestType = 0x1bcc,
    answerType = 0x1bcd
)
public class TrameFindIntSarah extends TrameSearchDevice
{
    @Override
    public short getMessageType()
    {
        return 0x1bcc;
    }

    @Override
    public short getMessageTypeAnswer()
    {
        return 0x1bcd;
    }
}
