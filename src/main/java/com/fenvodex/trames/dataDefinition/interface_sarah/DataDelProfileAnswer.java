package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Suppression d'un profil sur la carte, tout les badges associés sont désassociés
 * <p/>
 * Réponse
 */
@TrameMessageType(6923)
public class DataDelProfileAnswer extends DataDefinitionModuleIPAnswer {
    /**
     * Starts at -1 and only changes once the board's answer is parsed into this byte.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte) -1);
}
