/*
 * Reuses the state-byte record without adding any field.
 */
package com.fenvodex.trames.dataDefinition.ipUnit.data;

public class DataElementState1InputOutput extends DataElementState0
{
    public static int    getSize()
    {
        // Nothing is added, so the size stays at 4, the same as DataElementState0.
        return DataElementState0.getSize();
    }
}
