/*
 * Adds three 16-bit counters to the base element-state record, all defaulting to 0, so getSize
 * gives 3 + 6 = 9.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataElementState0Zone extends DataElementState
{
    public static int    getSize()
    {
        // The added 6 is three ShortFields of 2 bytes each.
        return DataElementState.getSize() + 6;
    }
    
    @TrameField
    public ShortField    countTi = new ShortField(0);
    
    @TrameField
    public ShortField    countBp = new ShortField(0);
    
    @TrameField
    public ShortField    countManager = new ShortField(0);
}
