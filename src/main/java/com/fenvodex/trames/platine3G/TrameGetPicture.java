/*
 * Request/answer frame pairing a DataGetPicture request (type 0x4742) with a DataGetPictureAnswer
 * reply (type 0x4743), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataGetPicture;
import com.fenvodex.trames.dataDefinition.platine3G.DataGetPictureAnswer;

@TrameAnnotation(requestType = 0x4742, answerType = 0x4743)
public class TrameGetPicture extends AbstractTrame<DataGetPicture, DataGetPictureAnswer> {

    public TrameGetPicture() {
        super(new DataGetPicture(), new DataGetPictureAnswer());
    }

    /**
     * Allows 3000, the longer of the two timeouts used here.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
