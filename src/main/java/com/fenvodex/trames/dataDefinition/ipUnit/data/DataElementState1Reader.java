/*
 * Extends the state-byte record with reader identity data: polling type, application and
 * sub-application bytes, and two fixed-length version strings. getSize gives 4 + 19 = 23.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.StringField;

public class DataElementState1Reader extends DataElementState0
{
    public static int    getSize()
    {
        // The added 19 is 1 + 1 + 1 for the three bytes plus 6 + 10 for the two strings, as the
        // field comments give.
        return DataElementState0.getSize() + 19;
    }
    
    @TrameField
    public ByteField    pollingType = new ByteField(); // 1 byte
    
    @TrameField
    public ByteField appliNumber = new ByteField(); // 1 byte
    
    @TrameField
    public ByteField    subAppliNumber = new ByteField(); // 1 byte
    
    @TrameField
    public StringField    version = new StringField(6); // 6 bytes
    
    @TrameField
    public StringField    versionDate = new StringField(10); // 10 bytes
}
