/*
 * Pairs request code 0x1B06 with answer code 0x1B07 for a module frame that builds a new
 * DataDelDoor request and DataDelDoorAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelDoor;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelDoorAnswer;

@TrameAnnotation(requestType = 0x1B06, answerType = 0x1B07)
public class TrameDelDoor extends AbstractTrameModuleIP<DataDelDoor, DataDelDoorAnswer>
{
    public TrameDelDoor()
    {
        super(new DataDelDoor(), new DataDelDoorAnswer());
    }
}
