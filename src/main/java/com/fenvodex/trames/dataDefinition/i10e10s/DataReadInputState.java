/*
 * Describes message type 6092, a version byte followed by a list of input bytes whose count is
 * held in nbInputs. The count is display-only and linked to inputs, and a listener copies it into
 * the array length whenever it changes, within the range 0 to 27.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=6092, lastUpdate="2011-10-20")
public class DataReadInputState extends AbstractDataDefinition {
    @TrameField(isVersionField=true)
    public ByteField version;

    @TrameFieldDisplay(linkedField="inputs")
    public ByteField nbInputs;
    
    @TrameField
    public ArrayByteField inputs;
    
    public DataReadInputState() {
        version = new ByteField(1);
        nbInputs = new ByteField(1);
        // The starting length of 1 is overwritten by the nbInputs listener.
        inputs = new ArrayByteField(1);
        
        inputs.setDynLength(false);
        inputs.setSortable(true);
        
        nbInputs.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Counts from 0 to 27 are accepted. For example, 27 gives 27 entries, the same
                // size as the fixed states array in DataReadInputStateAnswer, while 28 or a
                // negative count resets nbInputs to 0.
                if (nbInputs.getValue() >= 0 && nbInputs.getValue() <= 27) {
                    inputs.setLength(nbInputs.getValue());
                } else {
                    nbInputs.setValue(0);
                }
            }
        });
    }
}
