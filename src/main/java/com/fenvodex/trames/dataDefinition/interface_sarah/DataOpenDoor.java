/*
 * Request for message type 6938 that asks the card to open one door, which is identified by the
 * single byte field doorId.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

/**
 * Ouverture d'une porte
 * <p/>
 * Requete
 */
@TrameMessageType(6938)
public class DataOpenDoor extends AbstractDataDefinition {

    @TrameField
    public ByteField doorId;
}
