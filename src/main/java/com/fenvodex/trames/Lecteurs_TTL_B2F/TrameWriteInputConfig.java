/*
 * Request frame 0x2806 that writes the input configuration, answered by frame 0x2807.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfigAnswer;

@TrameAnnotation(requestType = 0x2806, answerType = 0x2807)
public class TrameWriteInputConfig extends AbstractTrame<DataWriteInputConfig, DataWriteInputConfigAnswer> {

    public TrameWriteInputConfig(){
        super(new DataWriteInputConfig(), new DataWriteInputConfigAnswer());
    }
    
    /**
     * A timeout of 300, six times the 50 used by the output configuration write.
     */
    @Override
    public int getRecommendedTimeout(){
        return 300;
    }
}
