/*
 * Frame pairing a DataSendPicture request (type 0x4710) with a DataSendPictureAnswer reply (type
 * 0x4711); whether a reply is awaited can be switched per instance.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSendPicture;
import com.fenvodex.trames.dataDefinition.platine3G.DataSendPictureAnswer;

@TrameAnnotation(requestType = 0x4710, answerType = 0x4711)
public class TrameSendPicture extends AbstractTrame<DataSendPicture, DataSendPictureAnswer> {

    /**
     * Defaults to false, so a reply is only awaited after setAwaitedAnswer(true).
     */
    private boolean withAnswer = false;

    public TrameSendPicture() {
        super(new DataSendPicture(), new DataSendPictureAnswer());
    }

    /**
     * Reads the per-instance flag instead of a fixed value.
     */
    @Override
    public boolean awaitedAnswer() {
        return withAnswer;
    }

    public void setAwaitedAnswer(boolean val) {
        withAnswer = val;
    }

}
