/*
 * Request frame 0x2802 that writes the device configuration, answered by frame 0x2803. Its timeout
 * of 300 matches the degraded mode and input configuration frames.
 */
package com.fenvodex.trames.Lecteurs_TTL_B2F;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfig;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfigAnswer;

@TrameAnnotation(requestType = 0x2802, answerType = 0x2803)
public class TrameWriteConfig extends AbstractTrame<DataWriteConfig, DataWriteConfigAnswer>{

    public TrameWriteConfig(){
        super(new DataWriteConfig(), new DataWriteConfigAnswer());
    }

    @Override
    public int getRecommendedTimeout(){
        return 300;
    }
}
