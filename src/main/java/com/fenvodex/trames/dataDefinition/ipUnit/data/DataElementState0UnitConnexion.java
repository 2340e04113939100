/*
 * Extends the record with a state byte (DataElementState0) by adding a 16-bit reader/peripheral
 * state, so getSize gives 4 + 2 = 6.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataElementState0UnitConnexion extends DataElementState0
{
    public static int    getSize()
    {
        return DataElementState0.getSize() + 2;
    }
    
    /**
     * This short is the 2 bytes added in getSize above.
     */
    @TrameField
    public ShortField    stateReaderPeriph = new ShortField(0);
}
