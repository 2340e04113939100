/*
 * Sends a DataLockInterface request under code 7108 and reads the 7109 reply with the generic
 * DataDefinitionModuleIPAnswer instead of a dedicated answer layout.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataLockInterface;

@TrameAnnotation(answerType = 7109, requestType = 7108)
public class TrameLockInterface extends AbstractTrameModuleIP<DataLockInterface, DataDefinitionModuleIPAnswer>
{
    public TrameLockInterface()
    {
        super(new DataLockInterface(), new DataDefinitionModuleIPAnswer());

    }
}
