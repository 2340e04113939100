/*
 * Request/answer frame pairing a DataDateTime request (type 0x473A) with a DataDateTimeAnswer
 * reply (type 0x473B).
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataDateTime;
import com.fenvodex.trames.dataDefinition.platine3G.DataDateTimeAnswer;

@TrameAnnotation(requestType = 0x473A, answerType = 0x473B)
public class TrameDateTime extends AbstractTrame<DataDateTime, DataDateTimeAnswer> {

    /**
     * With no timeout override, the value inherited from AbstractTrame applies.
     */
    public TrameDateTime() {
        super(new DataDateTime(), new DataDateTimeAnswer());
    }
}
