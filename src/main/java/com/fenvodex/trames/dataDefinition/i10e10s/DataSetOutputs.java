/*
 * Defines the set-outputs request: a version byte, a display-only count nbOuts, and a list of
 * RelayOut entries whose length follows that count. Unlike the other count fields in this package,
 * nbOuts has a floor of 1 and falls back to 1, so this listener never sizes outs to zero.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.RelayOut;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6084, lastUpdate="2012-05-09")
public class DataSetOutputs extends AbstractDataDefinition {
    /**
     * Four time bases in increasing order from 10 ms to one minute, so ordinal 0 is the finest.
     */
    public enum EnumTimeBase {
        TIMEBASE_10MS,
        TIMEBASE_100MS,
        TIMEBASE_1S,
        TIMEBASE_1MN
    }
    
    @TrameField(isVersionField=true)
    public ByteField version;
    
    @TrameFieldDisplay(linkedField="outs")
    public ByteField nbOuts;
    
    @TrameField
    public ArrayField<ObjectField<RelayOut>> outs;
    
    public DataSetOutputs() {
        version = new ByteField(1);
        nbOuts = new ByteField(1);
        // Starts with one RelayOut, which is also the smallest length the listener allows.
        outs = new ArrayField(new ObjectField(new RelayOut()), 1);
        
        disableField("alarms");
        
        // Only the dynamic-length flag is cleared; unlike the sibling classes, outs is not marked
        // sortable.
        outs.setDynLength(false);
        
        nbOuts.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // The accepted range is 1 to 25. A count of 25 sizes outs to 25 entries, while 0
                // or 26 puts nbOuts back to 1.
                if (nbOuts.getValue() >= 1 && nbOuts.getValue() <= 25) {
                    outs.setLength(nbOuts.getValue());
                } else {
                    nbOuts.setValue(1);
                }
            }
        });
    }
}
