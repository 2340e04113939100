package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Suppression de la configuration d'un profil.
 * Le profile 0x00 ne peut pas être effacé.
 */

@TrameMessageType(value=0xA80, lastUpdate="2014-02-24")
public class DataDelProfile extends AbstractDataDefinition {

    /**
     * Profile 0 is refused by the device, as the class comment states.
     */
    @TrameField
    public ShortField profileId;
    
    /**
     * Checked by the device; a mismatch is reported in the answer as return code 0x02.
     */
    @TrameField
    public ByteField version;
}
