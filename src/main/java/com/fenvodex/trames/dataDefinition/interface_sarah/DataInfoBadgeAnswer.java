package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Information sur l'accés d'un badge Ne provoque pas l'ouverture de la porte voulue
 * <p/>
 * Réponse
 */
@TrameMessageType(6915)
public class DataInfoBadgeAnswer extends DataDefinitionModuleIPAnswer {

    /**
     * Preset to -1 so an answer that was never parsed does not read as a result.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
