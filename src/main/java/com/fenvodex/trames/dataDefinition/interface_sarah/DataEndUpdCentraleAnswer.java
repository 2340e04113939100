package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Fin de mise à jour de la clée sur la carte
 * <p/>
 * Réponse
 */
@TrameMessageType(6947)
public class DataEndUpdCentraleAnswer extends DataDefinitionModuleIPAnswer {
    /**
     * -1 until the board's answer is parsed.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
