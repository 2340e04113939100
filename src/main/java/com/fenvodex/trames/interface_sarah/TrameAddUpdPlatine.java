/*
 * Pairs request code 0x1B12 with answer code 0x1B13 for a module frame that builds a new
 * DataAddUpdPlatine request and DataAddUpdPlatineAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatine;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatineAnswer;

@TrameAnnotation(requestType = 0x1B12, answerType = 0x1B13)
public class TrameAddUpdPlatine extends AbstractTrameModuleIP<DataAddUpdPlatine, DataAddUpdPlatineAnswer>
{
    public TrameAddUpdPlatine()
    {
        super(new DataAddUpdPlatine(), new DataAddUpdPlatineAnswer());
    }
}
