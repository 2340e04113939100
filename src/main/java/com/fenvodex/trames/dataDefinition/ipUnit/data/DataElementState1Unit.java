/*
 * Extends the base element-state record (without a state byte) with unit identity data: two
 * version strings and three option bytes. getSize gives 3 + 19 = 22.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class DataElementState1Unit extends DataElementState
{
    public static int    getSize()
    {
        // The added 19 is 6 + 10 for the strings plus 3 single bytes. The total builds on
        // DataElementState and not on DataElementState0.
        return DataElementState.getSize() + 19;
    }
    
    @TrameField
    public StringField    version = new StringField(6); // 6 bytes
    
    @TrameField
    public StringField    versionDate = new StringField(10); // 10 bytes
    
    @TrameField
    public ByteField    numSAppli = new ByteField();
    
    @TrameField
    public ByteField    optionPhys = new ByteField();
    
    @TrameField
    public ByteField    option = new ByteField();
}
