/*
 * Describes message type 6094, a version byte followed by a list of output bytes. nbOuputs is a
 * display-only count linked to outputs, and its change listener keeps the array length equal to
 * the count, from 0 up to 23.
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

@TrameMessageType(value=6094, lastUpdate="2016-10-13")
public class DataReadOuputState extends AbstractDataDefinition {
    @TrameField(isVersionField=true)
    public ByteField version;
    
    @TrameFieldDisplay(linkedField="outputs")
    public ByteField nbOuputs;
    
    @TrameField
    public ArrayByteField outputs;
    
    public DataReadOuputState() {
        // 23 maximum for 10E10S
        nbOuputs = new ByteField(1);
        // The starting length of 1 lasts until nbOuputs is changed.
        outputs = new ArrayByteField(1);
        
        outputs.setDynLength(false);
        outputs.setSortable(true);
        
        nbOuputs.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // A count of 23 gives 23 entries, matching the fixed size of the states array in
                // DataReadOuputStateAnswer; 24 or a negative value sets nbOuputs to 0, and this
                // branch leaves outputs as it was.
                if (nbOuputs.getValue() >= 0 && nbOuputs.getValue() <= 23) {
                    outputs.setLength(nbOuputs.getValue());
                } else {
                    nbOuputs.setValue(0);
                }
            }
        });
    }
}
