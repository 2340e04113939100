/*
 * Pairs request code 0x1B1E with answer code 0x1B1F for a module frame that builds a new
 * DataAlarmCentrale request and DataAlarmCentraleAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAlarmCentrale;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAlarmCentraleAnswer;

@TrameAnnotation(requestType = 0x1B1E, answerType = 0x1B1F)
public class TrameAlarmCentrale extends AbstractTrameModuleIP<DataAlarmCentrale, DataAlarmCentraleAnswer>
{
    public TrameAlarmCentrale()
    {
        super(new DataAlarmCentrale(), new DataAlarmCentraleAnswer());
    }
}
