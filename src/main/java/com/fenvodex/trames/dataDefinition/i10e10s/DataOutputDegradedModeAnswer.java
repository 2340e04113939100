/*
 * Answer paired with message 6098, holding a return code and then a version byte marked as the
 * version field, with no further fields.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=6099, lastUpdate="2016-10-13")
public class DataOutputDegradedModeAnswer extends DataDefinitionAnswer {
    @TrameField
    public ByteField returnCode;

    @TrameField(isVersionField=true)
    public ByteField version;
}
