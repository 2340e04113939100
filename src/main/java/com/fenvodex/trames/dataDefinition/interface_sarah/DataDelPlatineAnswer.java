/*
 * Answer for message type 6933 that reports the result of deleting a platine as one returnCode
 * byte, which is set to -1 at construction.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Suppression d'une platine sur la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(6933)
public class DataDelPlatineAnswer extends DataDefinitionModuleIPAnswer {
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
