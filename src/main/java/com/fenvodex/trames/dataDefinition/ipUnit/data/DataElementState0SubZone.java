/*
 * Adds three zone/count pairs of 16-bit fields to the base element-state record. Each zone
 * defaults to 0xFF and each count to 0.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class DataElementState0SubZone extends DataElementState
{
    public static int    getSize()
    {
        // The six added ShortFields give 6 × 2 = 12 bytes, so the size is 3 + 12 = 15.
        return DataElementState.getSize() + 12;
    }
    
    /**
     * The default here is 0xFF (255), not 0xFFFF, even though the field is 16 bits wide.
     */
    @TrameField
    public ShortField    zone1 = new ShortField(0xFF);
    
    @TrameField
    public ShortField    zone1Count = new ShortField(0);
    
    @TrameField
    public ShortField    zone2 = new ShortField(0xFF);
    
    @TrameField
    public ShortField    zone2Count = new ShortField(0);
    
    @TrameField
    public ShortField    zone3 = new ShortField(0xFF);
    
    @TrameField
    public ShortField    zone3Count = new ShortField(0);
}
