/*
 * Pairs request code 0x1B10 with answer code 0x1B11 for a module frame whose request is a new
 * DataDelMessageResident and whose answer is parsed into a DataSetMessageAnswer.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelMessageResident;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer;

@TrameAnnotation(requestType = 0x1B10, answerType = 0x1B11)
public class TrameDelMessageResident extends AbstractTrameModuleIP<DataDelMessageResident, DataSetMessageAnswer>
{
    public TrameDelMessageResident()
    {
        super(new DataDelMessageResident(), new DataSetMessageAnswer());
    }
}
