/*
 * Adds a state byte and a 16-bit value to the base element-state record. getSize returns 3 + 3 =
 * 6, one byte plus one short.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataElementState0Counter extends DataElementState
{
    public static int    getSize()
    {
        // The added 3 covers state (1) and value (2). Adding a field here requires updating this
        // constant by hand.
        return DataElementState.getSize() + 3;
    }
    
    @TrameField
    public ByteField    state = new ByteField();
    
    @TrameField
    public ShortField    value = new ShortField(0);
}
