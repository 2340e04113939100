/*
 * Request message registered under type 9238 sending a version byte followed by a fixed block of
 * 255 level bytes.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(9238)
public class DataSetEventsParameters extends AbstractDataDefinition {
    @TrameField
    public ByteField version;
    @TrameField
    public ArrayByteField levels = new ArrayByteField(255);
}
