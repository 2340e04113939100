/*
 * Request of type 0x2E00 that sets display times and is answered by type 0x2E01, with payloads
 * held in DataSetDisplayTimes and DataSetDisplayTimesAnswer.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataSetDisplayTimes;
import com.fenvodex.trames.dataDefinition.touch_screen.DataSetDisplayTimesAnswer;

/**
 * Demande de réglage des temps d'affichage
 *
 */
@TrameAnnotation (
         requestType = (short)0x2E00,
        answerType = (short) 0x2E01
)
public class TrameSetDisplayTimes extends AbstractTrame<DataSetDisplayTimes, DataSetDisplayTimesAnswer>
{
    public TrameSetDisplayTimes()
    {
        super(new DataSetDisplayTimes(), new DataSetDisplayTimesAnswer());
    }

    // Recommended timeout of 100, far below the 30000 used by the file page frames.
    @Override
    public int getRecommendedTimeout() {
        return 100;
    }
}
