/*
 * Describes the SET_485_NUM message data, type 65516: application id, RS485 number, a field
 * flagged as the version field, and the device MAC address, declared in that order.
 */
package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/**
 * Données pour le SET_485_NUM.
 */

@TrameMessageType(value = 65516, lastUpdate = "2011-10-24")
public class DataSet485Num extends AbstractDataDefinition
{
    /**
     * Identifiant application.
     */
    @TrameField
    public ByteField idApp;

    /**
     * Num485.
     */
    @TrameField
    public ByteField num485;

    /**
     * Version du SET_485_NUM.
     */
    @TrameField(isVersionField = true)
    public ByteField version;

    /**
     * Adresse MAC de l'équipement.
     */
    @TrameField
    public MacProdField macprod = new MacProdField();

    /**
     * Disables inversion on the MAC field; the three ByteFields are not created in this
     * constructor.
     */
    public DataSet485Num() {
        macprod.setInverted(false);
    }


}
