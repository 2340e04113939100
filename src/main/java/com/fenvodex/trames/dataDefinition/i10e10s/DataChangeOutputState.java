/*
 * Describes message type 6096, which carries a version byte and a list of OutputState records. The
 * list length is not sent as its own frame field: nbOuputs is a display field linked to states,
 * and the listener registered in the constructor resizes states whenever nbOuputs changes. Set
 * nbOuputs before filling states, because the listener sets the list length from it.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.OutputState;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6096, lastUpdate="2016-10-13")
public class DataChangeOutputState extends AbstractDataDefinition {
    @TrameField(isVersionField=true)
    public ByteField version;
    
    /**
     * Count of entries in states; it has only a display annotation and reaches the frame only
     * through the array length it controls.
     */
    @TrameFieldDisplay(linkedField="states")
    public ByteField nbOuputs;
    
    @TrameField
    public ArrayField<ObjectField<OutputState>> states;
    
    public DataChangeOutputState() {
        
        // 23 maximum for 10E10S
        nbOuputs = new ByteField(1);
        // The length of 1 given here holds only until the nbOuputs listener sets a new one.
        states = new ArrayField(new ObjectField(new OutputState()), 1);
        
        states.setDynLength(false);
        states.setSortable(true);
        
        nbOuputs.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Counts from 0 to 23 are accepted: setting 5 resizes states to 5 entries, while
                // 30 or a negative value leaves this branch without touching states and puts
                // nbOuputs back to 0.
                if (nbOuputs.getValue() >= 0 && nbOuputs.getValue() <= 23) {
                    states.setLength(nbOuputs.getValue());
                } else {
                    nbOuputs.setValue(0);
                }
            }
        });
    }
    
}
