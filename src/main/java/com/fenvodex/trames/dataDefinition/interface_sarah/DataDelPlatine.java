/*
 * Request for message type 6932 that asks the card to delete one platine, which is identified by
 * the single byte field platineId.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Suppression d'une platine sur la carte
 * <p/>
 * Requete
 */
@TrameMessageType(6932)
public class DataDelPlatine extends AbstractDataDefinition {
    @TrameField
    public ByteField platineId;
}
