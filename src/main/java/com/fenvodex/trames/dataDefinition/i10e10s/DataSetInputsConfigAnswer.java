/*
 * Answer paired with message 6086, declared as a return code followed by a version byte marked as
 * the version field, with nothing else.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;

@TrameMessageType(value=6087, lastUpdate="2011-10-20")
public class DataSetInputsConfigAnswer extends DataDefinitionAnswer {
    @TrameField
    public ByteField returnCode;

    @TrameField(isVersionField=true)
    public ByteField version;
}
