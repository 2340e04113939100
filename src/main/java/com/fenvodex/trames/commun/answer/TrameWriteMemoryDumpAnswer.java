/*
 * Receiving-side frame registered under code 0xFF93, whose data is a DataWriteMemoryDumpAnswer.
 * Its answerType keeps the default of 0, so the request code applies.
 */
package com.fenvodex.trames.commun.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer;

/**
 * Answer frame 0xFF93, read into the commun DataWriteMemoryDumpAnswer.
 */
@TrameAnnotation(requestType = 0xFF93)
public class TrameWriteMemoryDumpAnswer extends AbstractTrameAnswer<DataWriteMemoryDumpAnswer>
{
    public TrameWriteMemoryDumpAnswer()
    {
        super(new DataWriteMemoryDumpAnswer());
    }
}
