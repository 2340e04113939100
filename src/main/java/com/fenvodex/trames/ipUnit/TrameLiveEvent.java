/*
 * Request/answer frame tagged 0x4c82 outgoing and 0x4c83 for the reply. Its constructor gives
 * AbstractTrame a new DataLiveEvent and a new DataLiveEventAnswer, one pair per instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataLiveEvent;
import com.fenvodex.trames.dataDefinition.ipUnit.DataLiveEventAnswer;

@TrameAnnotation(requestType = 0x4c82, answerType = 0x4c83)
public class TrameLiveEvent extends AbstractTrame<DataLiveEvent, DataLiveEventAnswer> {
    public TrameLiveEvent() {
        super(new DataLiveEvent(), new DataLiveEventAnswer());
    }
}
