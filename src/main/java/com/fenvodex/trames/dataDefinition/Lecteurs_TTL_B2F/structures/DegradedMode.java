/*
 * Lists the degraded modes a door can use, each stored as one byte; getValue wraps that byte in a
 * new ByteField on every call.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.IEnumValuable;

public enum DegradedMode implements IEnumValuable<ByteField> {
    NONE(0),
    DOOR_IN_LOCK(1),
    DOOR_OUT_BADGE(2),
    LAST_100_ACCESS(3),
    BDD(8);
    
    private byte value;
    
    private DegradedMode(int index) {
        value = (byte) index;
    }

    @Override
    public ByteField getValue() {
        return new ByteField(value);
    }
}
