/*
 * Request frame 0x2800 that reads the device configuration, answered by frame 0x2801.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfigAnswer;

@TrameAnnotation(requestType = 0x2800, answerType = 0x2801)
public class TrameReadConfig extends AbstractTrame<DataReadConfig, DataReadConfigAnswer> {

    public TrameReadConfig(){
        super(new DataReadConfig(), new DataReadConfigAnswer());
    }

    /**
     * A timeout of 30, shorter than the 300 used by the configuration write frames.
     */
    @Override
    public int getRecommendedTimeout(){
        return 30;
    }
    
}
