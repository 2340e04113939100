/*
 * Request/answer frame tagged 0x4c1c and 0x4c1d, built with a new DataResetZone and
 * DataResetZoneAnswer per instance, and given the longest recommended timeout of these frames.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataResetZone;
import com.fenvodex.trames.dataDefinition.ipUnit.DataResetZoneAnswer;

@TrameAnnotation(requestType = 0x4c1c, answerType = 0x4c1d)
public class TrameResetZone extends AbstractTrame<DataResetZone, DataResetZoneAnswer> {
    public TrameResetZone() {
        super(new DataResetZone(), new DataResetZoneAnswer());
    }

    /**
     * Fixed 20000 replaces the inherited recommended timeout, four times TrameFormatDatabase's
     * 5000.
     */
    @Override
    public int getRecommendedTimeout() {
        return 20000;
    }
}
