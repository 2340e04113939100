/*
 * Receiving-side frame registered under code 0xFF81, with a DataOpenCloseDialogAnswer as its data.
 * Its answerType keeps the default of 0, so the answer uses the request code.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer;

/**
 * Answer frame 0xFF81, read into the commun DataOpenCloseDialogAnswer.
 */
@TrameAnnotation(requestType = 0xFF81)
public class TrameOpenCloseDialogAnswer extends AbstractTrameAnswer<DataOpenCloseDialogAnswer>
{
    public TrameOpenCloseDialogAnswer()
    {
        super(new DataOpenCloseDialogAnswer());
    }
}
