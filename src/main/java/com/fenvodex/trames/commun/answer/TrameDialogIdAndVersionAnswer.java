/*
 * Receiving-side frame for 0xFF71, the reply code of TrameDialogIdAndVersion, parsing into a
 * DataDialogIdAndVersionAnswer. With no answerType set, it uses the default of 0.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer;

/**
 * Answer frame 0xFF71, read into the commun DataDialogIdAndVersionAnswer.
 */
@TrameAnnotation(requestType = 0xFF71)
public class TrameDialogIdAndVersionAnswer extends AbstractTrameAnswer<DataDialogIdAndVersionAnswer>
{
    public TrameDialogIdAndVersionAnswer()
    {
        super(new DataDialogIdAndVersionAnswer());
    }
}
