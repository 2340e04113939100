/*
 * Extends the connection state record with a MAC address field. getSize gives 6 + 6 = 12.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.MacField;

public class DataElementState1UnitConnexion extends DataElementState0UnitConnexion
{
    public static int    getSize()
    {
        // The added 6 corresponds to the MacField declared below, sized as a 6-byte hardware
        // address.
        return DataElementState0UnitConnexion.getSize() + 6;
    }
    
    @TrameField
    public MacField    macAdr = new MacField(false);
}
