/*
 * Binds the DataEndUpdCentrale request and DataEndUpdCentraleAnswer layouts to codes 0x1B22 and
 * 0x1B23 on the module IP frame base, with no behaviour of its own.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataEndUpdCentrale;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataEndUpdCentraleAnswer;

@TrameAnnotation(requestType = 0x1B22,
        answerType = 0x1B23)
public class TrameEndUpdCentrale extends AbstractTrameModuleIP<DataEndUpdCentrale, DataEndUpdCentraleAnswer>
{
    public TrameEndUpdCentrale()
    {
        super(new DataEndUpdCentrale(), new DataEndUpdCentraleAnswer());
    }
}
