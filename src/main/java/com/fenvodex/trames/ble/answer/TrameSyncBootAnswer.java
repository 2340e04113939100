/*
 * Answer trame for BLE type 0x5C89, the reply code of the BLE TrameSyncBoot, holding a shared
 * DataSyncBootAnswer payload.
 */
package com.fenvodex.trames.ble.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataSyncBootAnswer;

@TrameAnnotation(requestType = 0x5C89)
public class TrameSyncBootAnswer extends AbstractTrameAnswer<DataSyncBootAnswer> {

    public TrameSyncBootAnswer() {
        super( new DataSyncBootAnswer() );
    }
}
