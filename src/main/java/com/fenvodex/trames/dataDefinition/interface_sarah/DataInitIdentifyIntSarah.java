/*
 * Request for message type 7106 that starts identification of the card. It sends an integer
 * address, an integer crc16 and 4 reserved bytes.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.IntegerField;

/**
 * Initialisation de l'identification de la carte
 * <p/>
 * Requete
 */
@TrameMessageType(7106)
public class DataInitIdentifyIntSarah extends AbstractDataDefinition {

    @TrameField
    public IntegerField address;

    @TrameField
    public IntegerField crc16;

    /**
     * Four reserved bytes after crc16.
     */
    @TrameField
    public ArrayByteField rfu = new ArrayByteField(4);
}
