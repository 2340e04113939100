/*
 * Declares the answer frame for request code 0x5793; each instance passes a fresh
 * DataWriteMemoryDumpAnswer payload to AbstractTrameAnswer.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer;

@TrameAnnotation(requestType = 0x5793)
public class TrameWriteMemoryDumpAnswer extends AbstractTrameAnswer<DataWriteMemoryDumpAnswer>
{
    public TrameWriteMemoryDumpAnswer()
    {
        super(new DataWriteMemoryDumpAnswer());
    }
}
