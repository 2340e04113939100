package com.fenvodex.trames.dataDefinition.RS485;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.MacProdField;

/**
 * Réponse au SET_485_NUM : le code retour suivi des valeurs de la requête.
 */
@TrameMessageType(value = 65517, lastUpdate = "2011-10-24")
public class DataSet485NumAnswer extends DataDefinitionAnswer
{
    /**
     * Starts at 0xFF until the answer's bytes are read into it.
     */
    @TrameField
    public ByteField returnCode = new ByteField((byte)0xFF);

    @TrameField(isVersionField = true)
    public ByteField version;

    @TrameField
    public ByteField idApp;

    /**
     * Même ordre d'octets que dans la requête.
     */
    @TrameField
    public MacProdField macprod = new MacProdField();

    @TrameField
    public ByteField num485;

    public DataSet485NumAnswer() {
        // Not inverted, so the bytes are read in the order the request sent them.
        macprod.setInverted(false);
    }
}
