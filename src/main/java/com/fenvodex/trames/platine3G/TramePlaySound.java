/*
 * Request/answer frame pairing a DataPlaySound request (type 0x472E) with a DataPlaySoundAnswer
 * reply (type 0x472F), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataPlaySound;
import com.fenvodex.trames.dataDefinition.platine3G.DataPlaySoundAnswer;

@TrameAnnotation(requestType = 0x472E, answerType = 0x472F)
public class TramePlaySound extends AbstractTrame<DataPlaySound, DataPlaySoundAnswer> {

    public TramePlaySound() {
        super(new DataPlaySound(), new DataPlaySoundAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
