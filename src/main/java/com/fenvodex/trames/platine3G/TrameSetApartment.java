/*
 * Request/answer frame pairing a DataSetApartment request (type 0x4732) with a
 * DataSetApartmentAnswer reply (type 0x4733), each instance owning fresh data objects.
 */
package com.fenvodex.trames.platine3G;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetApartment;
import com.fenvodex.trames.dataDefinition.platine3G.DataSetApartmentAnswer;

@TrameAnnotation(requestType = 0x4732, answerType = 0x4733)
public class TrameSetApartment extends AbstractTrame<DataSetApartment, DataSetApartmentAnswer> {

    public TrameSetApartment() {
        super(new DataSetApartment(), new DataSetApartmentAnswer());
    }

    /**
     * Allows 3000, the longer timeout.
     */
    @Override
    public int getRecommendedTimeout() {
        return 3000;
    }
}
