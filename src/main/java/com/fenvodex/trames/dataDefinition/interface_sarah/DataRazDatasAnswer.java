package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Remise à zéro des données de la serrure
 * <p/>
 * Réponse
 */
@TrameMessageType(7119)
public class DataRazDatasAnswer extends DataDefinitionModuleIPAnswer {
    /**
     * Starts at -1 and keeps it until parsed.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
