/*
 * Answer paired with message 6092: a return code and a version byte, followed by an array of
 * InputState records with a fixed size.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputState;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6093, lastUpdate="2011-10-20")
public class DataReadInputStateAnswer extends DataDefinitionAnswer {
    @TrameField
    public ByteField returnCode;

    @TrameField(isVersionField=true)
    public ByteField version;

    @TrameField
    public ArrayField<ObjectField<InputState>> states;

    public DataReadInputStateAnswer() {
        returnCode = new ByteField();
        version = new ByteField();
        
        // The states array is built with 27 entries, the same upper bound that the request class
        // enforces on nbInputs.
        states = new ArrayField(new ObjectField(new InputState()), 27);
    }
}
