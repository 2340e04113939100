/*
 * Receiving-side frame for 0xFF85, the reply code of TrameSetPassword, with a
 * DataSetPasswordAnswer as its data and the default answerType of 0.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer;

/**
 * Answer frame 0xFF85, read into the commun DataSetPasswordAnswer.
 */
@TrameAnnotation(requestType = 0xFF85)
public class TrameSetPasswordAnswer extends AbstractTrameAnswer<DataSetPasswordAnswer>
{
    public TrameSetPasswordAnswer()
    {
        super(new DataSetPasswordAnswer());
    }
}
