/*
 * Describes message type 6098, a version byte followed by a list of OutputDegradedMode records.
 * nbOuputs is a display-only count linked to states, and its change listener keeps the array
 * length equal to the count within 0 to 23. Callers set the count first and then fill that many
 * entries.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.OutputDegradedMode;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6098, lastUpdate="2016-10-13")
public class DataOutputDegradedMode extends AbstractDataDefinition {
    @TrameField(isVersionField=true)
    public ByteField version;
    
    /**
     * Number of degraded-mode entries; changing it is what resizes states, since the count has no
     * frame annotation of its own.
     */
    @TrameFieldDisplay(linkedField="states")
    public ByteField nbOuputs;
    
    @TrameField
    public ArrayField<ObjectField<OutputDegradedMode>> states;
    
    public DataOutputDegradedMode() {
        // 23 maximum for 10E10S
        nbOuputs = new ByteField(1);
        // A single starting entry, replaced by whatever length the nbOuputs listener applies.
        states = new ArrayField(new ObjectField(new OutputDegradedMode()), 1);
        
        states.setDynLength(false);
        states.setSortable(true);
        
        nbOuputs.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // In range, the count becomes the array length, so 12 yields 12 entries; any value
                // above 23 or below 0 is replaced by 0 and this branch leaves states unchanged.
                if (nbOuputs.getValue() >= 0 && nbOuputs.getValue() <= 23) {
                    states.setLength(nbOuputs.getValue());
                } else {
                    nbOuputs.setValue(0);
                }
            }
        });
    }
}
