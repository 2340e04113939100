/*
 * Receiving-side frame for 0xFF87, the reply code of TrameGetSetDateTime, parsing into a
 * DataGetSetDateTimeAnswer. Its answerType keeps the default of 0.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer;

/**
 * Answer frame 0xFF87, read into the commun DataGetSetDateTimeAnswer.
 */
@TrameAnnotation(requestType = 0xFF87)
public class TrameGetSetDateTimeAnswer extends AbstractTrameAnswer<DataGetSetDateTimeAnswer>
{
    public TrameGetSetDateTimeAnswer()
    {
        super(new DataGetSetDateTimeAnswer());
    }
}
