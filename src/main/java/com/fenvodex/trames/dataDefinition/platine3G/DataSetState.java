/*
 * Describes message type 0x4720, which sets a state: a state byte, a factor that defaults to 1,
 * and a duration. The listener on state disables factor and duration while state is 3, and enables
 * both for any other value.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Set platine state
 */
@TrameMessageType(value = 0x4720, orderedFields = true, lastUpdate = "2016-10-06")
public class DataSetState extends DataDefinitionPlatine3G {
    
    /**
     * Linked to both fields that its listener enables or disables.
     */
    @TrameFieldDisplay(linkedField = "factor,duration")
    @TrameField(order = 100L)
    public ByteField state = new ByteField();
    
    @TrameField(order = 110L)
    public ByteField factor = new ByteField(1);
    @TrameField(order = 120L)
    public ByteField duration = new ByteField();
    
    public DataSetState() {
        // factor and duration are unused when state is 3
        state.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Only exactly 3 disables; for example, 2 or 4 enable both fields again.
                if (state.intValue() == 0x3) {
                    disableField("factor");
                    disableField("duration");
                } else {
                    enableField("factor");
                    enableField("duration");
                }
            }
        });
    }
}
