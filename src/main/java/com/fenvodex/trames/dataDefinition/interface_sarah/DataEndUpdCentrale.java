package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;

/**
 * Fin de mise à jour de la clée sur la carte
 * <p/>
 * Requete
 */
@TrameMessageType(6946)
public class DataEndUpdCentrale extends AbstractDataDefinition {
    /**
     * Eight reserved bytes sent as the whole payload.
     */
    @TrameField
    public ArrayByteField rfu = new ArrayByteField(8);
}
