package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinitionFromDevice;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.microLE.structure.EnumBadgeFormat;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Edition du code clé de l'utilisateur.
 * 
 * Par défaut, lorsqu'un utilisateur est supprimé, le code clé associé à cet utilisateur n'est pas effacé.
 */

@TrameMessageType(value=0xA7B, lastUpdate="2011-08-24")
public class DataBadge extends AbstractDataDefinitionFromDevice {

    /**
     * Format du code clé.
     * Par défaut, lorsqu'un utilisateur est supprimé, le code clé associé à cet utilisateur n'est pas effacé.
     * Lorsqu'un code clé est lu, il est rejeté si :
     *		* Celui-ci à le bit de poids fort à 1.
     *		* Celui-ci à la valeur 0x00000000.
     */
    @TrameField
    public EnumField<EnumBadgeFormat> format = new EnumField<>(EnumBadgeFormat.MIXTE);

    /**
     * Four-unit hex field. The format comment above gives the key codes that are rejected when
     * read.
     */
    @TrameField
    public HexaStringField code = new HexaStringField(4);
}
