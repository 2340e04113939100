package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryV01;
import com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryAnswer;

/**
 * Reads one page of memory of the device (version 1 of the request, with the memory to read).
 */
@TrameAnnotation(
        requestType = 0xFF90,
        answerType = 0xFF91
)
public class TrameDumpMemory extends AbstractTrame<DataDumpMemoryV01, DataDumpMemoryAnswer>
{
    public TrameDumpMemory()
    {
        // Uses version 1 of the request data. The answer 0xFF91 is read into DataDumpMemoryAnswer.
        super(new DataDumpMemoryV01(), new DataDumpMemoryAnswer());
    }
}
