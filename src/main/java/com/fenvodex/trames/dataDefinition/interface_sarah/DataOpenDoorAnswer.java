/*
 * Answer for message type 6939 that reports the result of a door opening as one returnCode byte,
 * which is set to -1 at construction.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Ouverture d'une porte
 * <p/>
 * Réponse
 */
@TrameMessageType(6939)
public class DataOpenDoorAnswer extends DataDefinitionModuleIPAnswer {

    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
