/*
 * Request for message type 6918 that asks the card to delete one door, which is identified by the
 * single byte field doorId.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Suppression d'une porte sur la carte
 * <p/>
 * Requete
 */
@TrameMessageType(6918)
public class DataDelDoor extends AbstractDataDefinition {
    @TrameField
    public ByteField doorId;
}
