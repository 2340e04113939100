/*
 * Request frame 0x280c that reads the sound configuration, answered by frame 0x280d.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadSoundConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadSoundConfigAnswer;

@TrameAnnotation(requestType = 0x280c, answerType = 0x280d)
public class TrameReadSoundConfig extends AbstractTrame<DataReadSoundConfig, DataReadSoundConfigAnswer> {

    public TrameReadSoundConfig(){
        super(new DataReadSoundConfig(), new DataReadSoundConfigAnswer());
    }
    
    /**
     * A timeout of 50, which lies between the read configuration's 30 and the configuration
     * writes' 300.
     */
    @Override
    public int getRecommendedTimeout(){
        return 50;
    }
    
}
