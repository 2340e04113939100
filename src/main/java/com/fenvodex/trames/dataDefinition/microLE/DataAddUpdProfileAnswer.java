package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Ajout ou modification de la configuration d'un profil.
 * 
 * Il s'agit de la définfition des portes faisant partie du profil.
 * Par défaut, si le profile (0x00) n'est pas configuré, toutes les portes sont autorisée.
 */

@TrameMessageType(value=0xA7F, lastUpdate="2014-02-24")
public class DataAddUpdProfileAnswer extends DataDefinitionModuleIPAnswer {

    /**
     * Code retour.
     * 0x00 = Return OK
     * 0x01 == Profile 0 cannot be updated
     * 0x02 == Version error
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) 0xFF);

    /**
     * Returned alongside returnCode; the value 0x02 reports a version error.
     */
    @TrameField
    public ByteField version;
}
