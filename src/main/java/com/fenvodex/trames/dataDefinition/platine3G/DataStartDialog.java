/*
 * Describes message type 0x4704, which starts a dialog. It carries id and ind, a reception level
 * and a network type (both defaulting to 255), then a byte buffer of variable size. dataLength
 * carries only a display annotation. Its one effect here is to size data through its listener;
 * data starts with length 0.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

/**
 * Start dialog
 */
@TrameMessageType(value = 0x4704, orderedFields = true, lastUpdate = "2015-04-20")
public class DataStartDialog extends DataDefinitionPlatine3G {
    
    @TrameField(order = 100L)
    public UIntegerField id;
    @TrameField(order = 110L)
    public UIntegerField ind;

    @TrameFieldDisplay(linkedField = "data")
    public ShortField dataLength = new ShortField();

    @TrameField(order = 120L)
    public ByteField recepLevel = new ByteField(255);
    @TrameField(order = 130L)
    public ByteField networkType = new ByteField(255);
    @TrameField(order = 140L)
    public ByteBufferField data = new ByteBufferField(0);

    public DataStartDialog() {
        dataLength.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                // Example: a dataLength of 40 passes 40 to data.setLength; until it changes, data
                // keeps the length 0 it was built with.
                data.setLength(dataLength.intValue());
            }
        });
    }
}
