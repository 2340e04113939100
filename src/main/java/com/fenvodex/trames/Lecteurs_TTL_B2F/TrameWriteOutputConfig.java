/*
 * Request frame 0x2804 that writes the output configuration, answered by frame 0x2805.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfigAnswer;

@TrameAnnotation(requestType = 0x2804, answerType = 0x2805)
public class TrameWriteOutputConfig extends AbstractTrame<DataWriteOutputConfig, DataWriteOutputConfigAnswer>{

    public TrameWriteOutputConfig(){
        super(new DataWriteOutputConfig(), new DataWriteOutputConfigAnswer());
    }
    
    /**
     * A timeout of 50, much shorter than the 300 of the input configuration write.
     */
    @Override
    public int getRecommendedTimeout(){
        return 50;
    }
}
