/*
 * Request/answer frame pairing a DataStartDialog request (type 0x4704) with a
 * DataStartDialogAnswer reply (type 0x4705), plus public network-kind codes.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataStartDialog;
import com.fenvodex.trames.dataDefinition.platine3G.DataStartDialogAnswer;

@TrameAnnotation(requestType = 0x4704, answerType = 0x4705)
public class TrameStartDialog extends AbstractTrame<DataStartDialog, DataStartDialogAnswer> {

    /**
     * Network codes step by 0x10, from 0x0000 for none to 0x0040 for 4G.
     */
    public static int NETWORK_NONE = 0x0000;
    public static int NETWORK_GSM  = 0x0010;
    public static int NETWORK_2G   = 0x0020;
    public static int NETWORK_3G   = 0x0030;
    public static int NETWORK_4G   = 0x0040;

    public TrameStartDialog() {
        super(new DataStartDialog(), new DataStartDialogAnswer());
    }

    /**
     * Allows 1000, the shorter timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 1000;
    }
}
