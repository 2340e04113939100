/*
 * Pairs request code 0x1B0E with answer code 0x1B0F for a module frame that builds a new
 * DataDelCentrale request and DataDelCentraleAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelCentrale;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelCentraleAnswer;

@TrameAnnotation(requestType = 0x1B0E, answerType = 0x1B0F)
public class TrameDelCentrale extends AbstractTrameModuleIP<DataDelCentrale, DataDelCentraleAnswer>
{
    public TrameDelCentrale()
    {
        super(new DataDelCentrale(), new DataDelCentraleAnswer());
    }
}
