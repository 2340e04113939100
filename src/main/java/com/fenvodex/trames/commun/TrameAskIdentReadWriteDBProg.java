package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProg;
import com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer;

/**
 * Asks the device where to read or write a program or a database; the answer gives the memory location, the first page and the page count.
 */
@TrameAnnotation(
        requestType = 0xFF96,
        answerType = 0xFF97
)
public class TrameAskIdentReadWriteDBProg extends AbstractTrame<DataAskIdentReadWriteDBProg, DataAskIdentReadWriteDBProgAnswer>
{
    public TrameAskIdentReadWriteDBProg()
    {
        // Each frame gets fresh request and answer data. The answer 0xFF97 is read into
        // DataAskIdentReadWriteDBProgAnswer.
        super(new DataAskIdentReadWriteDBProg(), new DataAskIdentReadWriteDBProgAnswer());
    }
}
