/*
 * Declares a minimal record with an integrity byte and a 16-bit number.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataDefault extends AbstractDataPassan
{
    @TrameField
    public ByteField    integrity = new ByteField();
    
    /**
     * The number here is a ShortField, whereas most other records in this package use a ByteField
     * number.
     */
    @TrameField
    public ShortField    number = new ShortField();
}
