/*
 * Answer paired with message 6094: a return code, a version byte and a fixed-size array of
 * OutputState records.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.OutputState;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6095, lastUpdate="2016-10-13")
public class DataReadOuputStateAnswer extends DataDefinitionAnswer {
    @TrameField
    public ByteField returnCode;

    @TrameField(isVersionField=true)
    public ByteField version;

    @TrameField
    public ArrayField<ObjectField<OutputState>> states;

    /**
     * The array is sized 23 up front, the same upper bound the request class allows for nbOuputs.
     */
    public DataReadOuputStateAnswer() {
        // 23 maximum for 10E10S
        states = new ArrayField(new ObjectField(new OutputState()), 23);
    }
}
