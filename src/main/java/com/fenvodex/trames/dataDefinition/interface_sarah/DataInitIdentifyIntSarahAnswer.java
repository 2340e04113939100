/*
 * Answer for message type 7107 to the identification start request, holding one returnCode byte
 * that is set to -1 at construction.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Initialisation de l'identification de la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(7107)
public class DataInitIdentifyIntSarahAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
