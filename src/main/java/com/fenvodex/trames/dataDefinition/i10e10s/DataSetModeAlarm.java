/*
 * Builds the alarm-mode request. Two display flags are packed into the hidden internal byte, and a
 * count field sizes a list of OuputModeAlarm entries. enabled and invertedMode share one listener,
 * updInternal, which rebuilds internal from both flags whenever either one changes. nbOutputsSupV0
 * drives the length of outputs. The byte array rfu and outputs carry annotations tied to different
 * values of the version field.
 */
package com.fenvodex.trames.dataDefinition.i10e10s;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.i10e10s.structure.OuputModeAlarm;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value=6090, lastUpdate="2011-10-20")
public class DataSetModeAlarm extends AbstractDataDefinition {
    /**
     * Hidden from display; its value is recomputed by updInternal from enabled and invertedMode.
     */
    @TrameField
    @TrameFieldDisplay(visible=false)
    public ByteField internal;
    
    @TrameField(isVersionField=true)
    public ByteField version;
    
    @TrameFieldDisplay
    public BooleanField enabled;

    @TrameFieldDisplay
    public BooleanField invertedMode;
    
    /**
     * Marked enableUntilVersion=0, while outputs is marked enableFromVersion=1, so the two are
     * tied to different version values.
     */
    @TrameField(enableUntilVersion=0)
    public ArrayByteField rfu;
    
    @TrameFieldDisplay(linkedField="outputs")
    public ByteField nbOutputsSupV0;
    
    @TrameField(enableFromVersion=1)
    public ArrayField<ObjectField<OuputModeAlarm>> outputs;
    
    public DataSetModeAlarm() {
        enabled = new BooleanField();
        invertedMode = new BooleanField();
        
        // updInternal is already assigned at this point, because field initializers run before the
        // constructor body, so neither registration passes null.
        enabled.addChangeListener(updInternal);
        invertedMode.addChangeListener(updInternal);
        
        rfu = new ArrayByteField(9);
        
        nbOutputsSupV0 = new ByteField(0);
        outputs = new ArrayField(new ObjectField(new OuputModeAlarm()), 0);
        
        outputs.setDynLength(false);
        outputs.setSortable(true);
        
        nbOutputsSupV0.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Valid counts run from 0 to 22, one fewer than the 23 output entries allowed by
                // the other classes here. A count of 10 sizes outputs to 10 entries, while 23
                // resets nbOutputsSupV0 to 0.
                if (nbOutputsSupV0.getValue() >= 0 && nbOutputsSupV0.getValue() <= 22) {
                    outputs.setLength(nbOutputsSupV0.getValue());
                } else {
                    nbOutputsSupV0.setValue(0);
                }
            }
        });
    }
    
    /**
     * Shared by both flags, so changing either one rebuilds the whole byte from the current values
     * of the two flags.
     */
    private FieldTrameChangeListener updInternal = new FieldTrameChangeListener() {
        @Override
        public void change(IFieldTrameType type, Object oldValue, Object newValue) {
            // Bit 0 carries enabled and bit 7 carries invertedMode. Enabled plus inverted gives
            // 0x81 (129), inverted alone gives 0x80, enabled alone gives 1 and neither gives 0.
            int mode = enabled.getValue() ? 1 : 0;
            
            if (invertedMode.getValue()) {
                mode += 0x80;
            }
            
            internal.setValue(mode);
        }
    };
}
