/*
 * Request of type 0x2E82 that writes the video parameters and is answered by type 0x2E83, with
 * payloads held in DataSetSrvVideoParameters and DataSetSrvVideoParametersAnswer.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataSetSrvVideoParameters;
import com.fenvodex.trames.dataDefinition.touch_screen.DataSetSrvVideoParametersAnswer;

/**
 * Demande d'écriture des paramètres des vidéos
 *
 */
@TrameAnnotation (
         requestType = (short)0x2E82,
        answerType = (short) 0x2E83
)
public class TrameSetSrvVideoParameters extends AbstractTrame<DataSetSrvVideoParameters, DataSetSrvVideoParametersAnswer>
{
    public TrameSetSrvVideoParameters()
    {
        super(new DataSetSrvVideoParameters(), new DataSetSrvVideoParametersAnswer());
    }

    // Recommended timeout of 100, far below the 30000 used by the file page frames.
    @Override
    public int getRecommendedTimeout() {
        return 100;
    }
}
