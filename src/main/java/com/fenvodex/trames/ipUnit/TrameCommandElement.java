/*
 * Request/answer frame tagged 0x4c14 and 0x4c15, built with a new DataCommandElement and
 * DataCommandElementAnswer per instance, and given a longer recommended timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandElement;
import com.fenvodex.trames.dataDefinition.ipUnit.DataCommandElementAnswer;

@TrameAnnotation(requestType = 0x4c14, answerType = 0x4c15)
public class TrameCommandElement extends AbstractTrame<DataCommandElement, DataCommandElementAnswer> {
    public TrameCommandElement() {
        super(new DataCommandElement(), new DataCommandElementAnswer());
    }

    /**
     * Fixed 4000 replaces the inherited recommended timeout, twenty times the 200 used by the
     * database-state and network-detection frames.
     */
    @Override
    public int getRecommendedTimeout() {
        return 4000;
    }
}
