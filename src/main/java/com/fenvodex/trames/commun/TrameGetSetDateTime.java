/*
 * Frame class that pairs request type 0xFF86 with answer type 0xFF87 over DataGetSetDateTime and
 * DataGetSetDateTimeAnswer data.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTime;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;

/**
 * Reads or sets the clock of the device.
 */
@TrameAnnotation(
        requestType = 0xFF86,
        answerType = 0xFF87
)
public class TrameGetSetDateTime extends AbstractTrame<DataGetSetDateTime, DataGetSetDateTimeAnswer>
{
    public TrameGetSetDateTime()
    {
        // Each instance builds its own request and answer objects, so no state is shared between
        // frames.
        super(new DataGetSetDateTime(), new DataGetSetDateTimeAnswer());
    }
}
