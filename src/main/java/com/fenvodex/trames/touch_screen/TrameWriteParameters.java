/*
 * Request of type 0x2E04 that writes the parameters file and is answered by type 0x2E05, with
 * payloads held in DataWriteParameters and DataWriteParametersAnswer.
 */
package com.fenvodex.trames.touch_screen;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.touch_screen.DataWriteParameters;
import com.fenvodex.trames.dataDefinition.touch_screen.DataWriteParametersAnswer;

/**
 * Demande d'écriture du fichier de paramètres
 *
 */
@TrameAnnotation (
         requestType = (short)0x2E04,
        answerType = (short) 0x2E05
)
public class TrameWriteParameters extends AbstractTrame<DataWriteParameters, DataWriteParametersAnswer>
{
    public TrameWriteParameters()
    {
        super(new DataWriteParameters(), new DataWriteParametersAnswer());
    }

    // Recommended timeout of 100, far below the 30000 used by the file page frames.
    @Override
    public int getRecommendedTimeout() {
        return 100;
    }
}
