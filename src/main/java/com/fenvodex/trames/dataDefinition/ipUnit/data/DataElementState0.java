/*
 * Adds a single state byte to the base element-state record, so getSize gives 3 + 1 = 4.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;

public class DataElementState0 extends DataElementState
{
    /**
     * Because getSize is static, this size only applies when called as
     * DataElementState0.getSize().
     */
    public static int    getSize()
    {
        return DataElementState.getSize() + 1;
    }
    
    @TrameField
    public ByteField    state = new ByteField(0);
}
