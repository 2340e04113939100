/*
 * Uses the same codes 0x1B12 and 0x1B13 as TrameAddUpdPlatine and the same
 * DataAddUpdPlatineAnswer, but sends a DataAddUpdPlatineBibus request payload instead.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatineAnswer;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatineBibus;

@TrameAnnotation(requestType = 0x1B12, answerType = 0x1B13)
public class TrameAddUpdPlatineBibus extends AbstractTrameModuleIP<DataAddUpdPlatineBibus, DataAddUpdPlatineAnswer>
{
    public TrameAddUpdPlatineBibus()
    {
        super(new DataAddUpdPlatineBibus(), new DataAddUpdPlatineAnswer());
    }
}
