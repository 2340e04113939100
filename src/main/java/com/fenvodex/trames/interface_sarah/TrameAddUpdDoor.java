/*
 * Pairs request code 0x1B04 with answer code 0x1B05 for a module frame that builds a new
 * DataAddUpdDoor request and DataAddUpdDoorAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdDoor;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdDoorAnswer;

@TrameAnnotation(requestType = 0x1B04, answerType = 0x1B05)
public class TrameAddUpdDoor extends AbstractTrameModuleIP<DataAddUpdDoor, DataAddUpdDoorAnswer>
{
    public TrameAddUpdDoor()
    {
        super(new DataAddUpdDoor(), new DataAddUpdDoorAnswer());
    }
}
