/*
 * Extends the state-byte record with peripheral identity data: an application number, card and
 * option bytes, a hex address and two fixed-length version strings. getSize gives 4 + 23 = 27.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.HexaStringField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class DataElementState1Periph485 extends DataElementState0
{
    public static int    getSize()
    {
        // Of the 23 added bytes, cardType and optionType account for 2 and the two strings for 6 +
        // 10. That leaves 5 for appliNumber and macAdr together.
        return DataElementState0.getSize() + 23;
    }
    
    @TrameField
    public HexaStringField    appliNumber = new HexaStringField();
    
    @TrameField
    public ByteField    cardType = new ByteField();
    
    @TrameField
    public ByteField    optionType = new ByteField();
    
    @TrameField
    public HexaStringField    macAdr = new HexaStringField(4);
    
    /**
     * The version string is fixed at 6 bytes and versionDate at 10. Changing either length also
     * requires changing the 23 in getSize.
     */
    @TrameField
    public StringField    version = new StringField(6); // 6 bytes
    
    @TrameField
    public StringField    versionDate = new StringField(10); // 10 bytes
}
