/*
 * Request/answer frame tagged 0x4c12 and 0x4c13, built with a new DataReadEvent and
 * DataReadEventAnswer per instance, and given its own recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadEvent;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadEventAnswer;

@TrameAnnotation(requestType = 0x4c12, answerType = 0x4c13)
public class TrameReadEvent extends AbstractTrame<DataReadEvent, DataReadEventAnswer> {
    public TrameReadEvent() {
        super(new DataReadEvent(), new DataReadEventAnswer());
    }

    /**
     * Fixed 1500 replaces the inherited recommended timeout, between the 200 of the state queries
     * and the 4000 of TrameCommandElement.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1500;
    }
}
