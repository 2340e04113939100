package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;

/**
 * Réponse à un jeton : un jeton en retour, dont les octets qui suivent l'entête sont gardés tels
 * quels.
 */
public class DataJetonAnswer extends DataDefinitionAnswer {

    /**
     * The rest of the token after the header, kept as raw bytes; no field splits it.
     */
    @TrameField
    public ByteBufferField answer = new ByteBufferField();
}
