package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;

/**
 * Information sur l'accés d'un badge Ne provoque pas l'ouverture de la porte voulue
 * <p/>
 * Requete
 */
@TrameMessageType(6914)
public class DataInfoBadge extends AbstractDataDefinition {

    /**
     * Door to check; the request only asks for access info and does not open it.
     */
    @TrameField
    public ByteField door;

    /**
     * Badge code as 4 bytes written in hex.
     */
    @TrameField
    public HexaStringField codeBadge = new HexaStringField(4);
}
