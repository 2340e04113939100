/*
 * Request/answer frame pairing a DataRegister request (type 0x4736) with a DataRegisterAnswer
 * reply (type 0x4737), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataRegister;
import com.fenvodex.trames.dataDefinition.platine3G.DataRegisterAnswer;

@TrameAnnotation(requestType = 0x4736, answerType = 0x4737)
public class TrameRegister extends AbstractTrame<DataRegister, DataRegisterAnswer> {

    public TrameRegister() {
        super(new DataRegister(), new DataRegisterAnswer());
    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
