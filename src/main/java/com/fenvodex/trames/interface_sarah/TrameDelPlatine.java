/*
 * Pairs request code 0x1B14 with answer code 0x1B15 for a module frame that builds a new
 * DataDelPlatine request and DataDelPlatineAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelPlatine;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelPlatineAnswer;

@TrameAnnotation(requestType = 0x1B14, answerType = 0x1B15)
public class TrameDelPlatine extends AbstractTrameModuleIP<DataDelPlatine, DataDelPlatineAnswer>
{
    public TrameDelPlatine()
    {
        super(new DataDelPlatine(), new DataDelPlatineAnswer());
    }
}
