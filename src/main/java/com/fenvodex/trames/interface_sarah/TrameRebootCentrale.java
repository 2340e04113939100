/*
 * Binds DataRebootCentrale and DataRebootCentraleAnswer to codes 0x1B1C and 0x1B1D. Only the
 * constructor is defined, so building, parsing and timeouts are inherited.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataRebootCentrale;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataRebootCentraleAnswer;

@TrameAnnotation(requestType = 0x1B1C,
        answerType = 0x1B1D)
public class TrameRebootCentrale extends AbstractTrameModuleIP<DataRebootCentrale, DataRebootCentraleAnswer>
{
    public TrameRebootCentrale()
    {
        super(new DataRebootCentrale(), new DataRebootCentraleAnswer());
    }
}
