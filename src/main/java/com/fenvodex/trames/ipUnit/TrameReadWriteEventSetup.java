/*
 * Request/answer frame tagged 0x4c0c for the request and 0x4c0d for the answer. Its constructor
 * gives AbstractTrame a new DataReadWriteEventSetup and DataReadWriteEventSetupAnswer for each
 * instance, and it keeps the inherited timeout.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadWriteEventSetup;
import com.fenvodex.trames.dataDefinition.ipUnit.DataReadWriteEventSetupAnswer;

@TrameAnnotation(requestType = 0x4c0c, answerType = 0x4c0d)
public class TrameReadWriteEventSetup extends AbstractTrame<DataReadWriteEventSetup, DataReadWriteEventSetupAnswer>
{
    public TrameReadWriteEventSetup()
    {
        super(new DataReadWriteEventSetup(), new DataReadWriteEventSetupAnswer());
    }
}
