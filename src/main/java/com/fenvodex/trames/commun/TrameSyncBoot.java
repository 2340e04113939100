/*
 * Frame class that pairs request type 0xFF88 with answer type 0xFF89 over DataSyncBoot and
 * DataSyncBootAnswer data.
 */
package com.fenvodex.trames.commun;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataSyncBoot;
import com.fenvodex.trames.dataDefinition.commun.DataSyncBootAnswer;

/**
 * Synchronisation with the boot loader of the device.
 */
@TrameAnnotation(
        requestType = 0xFF88,
        answerType = 0xFF89
)
public class TrameSyncBoot extends AbstractTrame<DataSyncBoot, DataSyncBootAnswer>
{
    public TrameSyncBoot()
    {
        // Each frame owns separate request and answer objects.
        super(new DataSyncBoot(), new DataSyncBootAnswer());
    }
}
