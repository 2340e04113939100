/*
 * Request/answer frame pairing a DataRouteDialog request (type 0x4716) with a
 * DataRouteDialogAnswer reply (type 0x4717), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataRouteDialog;
import com.fenvodex.trames.dataDefinition.platine3G.DataRouteDialogAnswer;

@TrameAnnotation(requestType = 0x4716, answerType = 0x4717)
public class TrameRouteDialog extends AbstractTrame<DataRouteDialog, DataRouteDialogAnswer> {

    public TrameRouteDialog() {
        super(new DataRouteDialog(), new DataRouteDialogAnswer());
    }

    /**
     * Allows 1000, the shorter of the two timeouts.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
