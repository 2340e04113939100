package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Suppression de la centrale de chiffrement sur la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(6927)
public class DataDelCentraleAnswer extends DataDefinitionModuleIPAnswer {
    /**
     * Starts at -1 so a reply that never fills this field still reads as a non-zero code rather
     * than as a zero result.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
