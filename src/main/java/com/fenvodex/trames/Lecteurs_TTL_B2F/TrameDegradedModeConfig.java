/*
 * Request frame 0x2814 for the degraded-mode configuration, answered by frame 0x2815.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfigAnswer;

@TrameAnnotation(requestType = 0x2814, answerType = 0x2815)
public class TrameDegradedModeConfig extends AbstractTrame<DataDegradedModeConfig, DataDegradedModeConfigAnswer> {

    public TrameDegradedModeConfig(){
        super(new DataDegradedModeConfig(), new DataDegradedModeConfigAnswer());
    }
    /**
     * Overrides the base timeout with 300. The unit is whatever the caller of
     * getRecommendedTimeout applies.
     */
    @Override
    public int getRecommendedTimeout(){
        return 300;
    }
}
