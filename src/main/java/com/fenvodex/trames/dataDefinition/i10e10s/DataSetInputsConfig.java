/*
 * Describes message type 6086, a version byte followed by a list of InputConfig records whose
 * length follows nbInputs. The count has only a display annotation, and the listener set up in the
 * constructor copies it into the array length within 0 to 27. Callers set nbInputs first so that
 * the array has room for the configurations they then fill in.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.InputConfig;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6086, lastUpdate="2011-10-20")
public class DataSetInputsConfig extends AbstractDataDefinition {
    @TrameField(isVersionField=true)
    public ByteField version;
    
    /**
     * Number of input configurations; it is not a frame field itself and acts only by resizing
     * inputs.
     */
    @TrameFieldDisplay(linkedField="inputs")
    public ByteField nbInputs;
    
    @TrameField
    public ArrayField<ObjectField<InputConfig>> inputs;
    
    public DataSetInputsConfig() {
        
        nbInputs = new ByteField(1);
        // One entry to begin with, replaced once nbInputs changes.
        inputs = new ArrayField(new ObjectField(new InputConfig()), 1);
        
        inputs.setDynLength(false);
        inputs.setSortable(true);
        
        nbInputs.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // For example, a count of 8 gives eight InputConfig entries, while a count of 28
                // or below 0 resets nbInputs to 0 and this branch does not touch inputs.
                if (nbInputs.getValue() >= 0 && nbInputs.getValue() <= 27) {
                    inputs.setLength(nbInputs.getValue());
                } else {
                    nbInputs.setValue(0);
                }
            }
        });
    }
}
