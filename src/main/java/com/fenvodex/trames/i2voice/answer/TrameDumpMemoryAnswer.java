/*
 * Declares the answer frame for request code 0x5791, built around a new DataDumpMemoryAnswer
 * payload created per instance.
 */
package com.fenvodex.trames.i2voice.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryAnswer;

@TrameAnnotation(requestType = 0x5791)
public class TrameDumpMemoryAnswer extends AbstractTrameAnswer<DataDumpMemoryAnswer>
{
    public TrameDumpMemoryAnswer()
    {
        super(new DataDumpMemoryAnswer());
    }
}
