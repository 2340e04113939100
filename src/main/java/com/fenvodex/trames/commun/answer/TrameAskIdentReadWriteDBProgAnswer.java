/*
 * Receiving-side frame for 0xFF97, the answer code of TrameAskIdentReadWriteDBProg. Its answerType
 * keeps its default of 0, which TrameAnnotation documents as reusing the request code.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;

/**
 * Answer frame 0xFF97, read into the commun DataAskIdentReadWriteDBProgAnswer.
 */
@TrameAnnotation(requestType = 0xFF97)
public class TrameAskIdentReadWriteDBProgAnswer extends AbstractTrameAnswer<DataAskIdentReadWriteDBProgAnswer>
{
    public TrameAskIdentReadWriteDBProgAnswer()
    {
        // A single instance is passed, so the fields read from bytes are the same ones used to
        // build bytes.
        super(new DataAskIdentReadWriteDBProgAnswer());
    }
}
