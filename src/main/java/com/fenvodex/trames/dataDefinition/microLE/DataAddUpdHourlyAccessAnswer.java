package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Gestion des plages horaires pour le codeclé de l'utilisateur.
 */

@TrameMessageType(value = 0xA87, lastUpdate = "2017-03-29")
public class DataAddUpdHourlyAccessAnswer extends DataDefinitionAnswer {

    /**
     * No default value is given here, unlike version.
     */
    @TrameField
    public ByteField errorCode;

    /**
     * version de la trame de configuration
     */
    @TrameField(isVersionField = true)
    public ByteField version = new ByteField();
}
