/*
 * Frame class that pairs request type 0xFF70 with answer type 0xFF71. It holds a
 * DataDialogIdAndVersion as the data to send and a DataDialogIdAndVersionAnswer as the data to
 * fill from the reply.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersion;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer;

/**
 * Identity (application, version, name, address) of the application that opens a dialog.
 */
@TrameAnnotation(
        requestType = 0xFF70,
        answerType = 0xFF71
)
public class TrameDialogIdAndVersion extends AbstractTrame<DataDialogIdAndVersion, DataDialogIdAndVersionAnswer>
{
    public TrameDialogIdAndVersion()
    {
        // Fresh data objects are made per instance, so frames share no field state.
        super(new DataDialogIdAndVersion(), new DataDialogIdAndVersionAnswer());
    }
}
