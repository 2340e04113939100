package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Suppression de la configuration d'un profil.
 * Le profile 0x00 ne peut pas être effacé.
 */

@TrameMessageType(value=0xA81, lastUpdate="2014-02-24")
public class DataDelProfileAnswer extends DataDefinitionModuleIPAnswer {

    /**
     * Code retour.
     * 0x00 = Return OK
     * 0x01 == Profile 0 cannot be updated
     * 0x02 == Version error
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) 0xFF);

    /**
     * Echoes the profile that the request targeted.
     */
    @TrameField
    public ShortField porfileId;
    
    /**
     * Returned with the return code so the caller can compare it with the version it sent.
     */
    @TrameField
    public ByteField version;
}
