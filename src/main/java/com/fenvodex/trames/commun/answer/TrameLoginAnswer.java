/*
 * Receiving-side frame for 0xFF83, the reply code of TrameLogin, with a DataLoginAnswer as its
 * data.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer;

/**
 * Answer frame 0xFF83, read into the commun DataLoginAnswer.
 */
@TrameAnnotation(requestType = 0xFF83)
public class TrameLoginAnswer extends AbstractTrameAnswer<DataLoginAnswer>
{
    public TrameLoginAnswer()
    {
        // The same DataLoginAnswer instance is passed up as both request and answer.
        super(new DataLoginAnswer());
    }
}
