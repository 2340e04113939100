/*
 * Describes message type 0x4732, which configures an apartment: flags, an id, a BCD call number,
 * then a list of CallListItem entries. The number of entries is not an ordered field. setData
 * works it out from how many bytes the raw frame carries beyond the fixed part, and stores it in
 * callListLength. The listener on callListLength then resizes callList. The base class parses the
 * bytes afterwards.
 */
package com.fenvodex.trames.dataDefinition.platine3G;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.platine3G.structures.CallListItem;
import com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BCDField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.UIntegerField;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configure apartment
 */
@TrameMessageType(value = 0x4732, orderedFields = true, lastUpdate = "2015-05-23")
public class DataSetApartment extends DataDefinitionPlatine3G {
    
    @TrameField(order = 100L)
    public ByteField flags;
    @TrameField(order = 110L)
    public UIntegerField id;
    @TrameField(order = 120L)
    public BCDField callNum = new BCDField(3, false);

    @TrameFieldDisplay(linkedField = "callList")
    public ByteField callListLength = new ByteField();
    
    @TrameField(order = 130L)
    public ArrayField<ObjectField<CallListItem>> callList = new ArrayField<>(new ObjectField<>(new CallListItem()), 0);
    
    public DataSetApartment() {
        callList.setDynLength(false);
        
        // Every change to callListLength is handed to callList.setLength, so the array length
        // follows the count.
        callListLength.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(IFieldTrameType type, Object oldValue, Object newValue) {
                callList.setLength(callListLength.intValue());
            }
        });
    }
    
    @Override
    public void setData(byte[] raw) {
        try {
            // size the call list from the bytes beyond the fixed part
            int extraLength = raw.length - getLength();

            // Example: if getLength() returns 10, raw holds 22 bytes and each element takes 4, the
            // count becomes 12 / 4 = 3. Integer division drops any partial trailing element.
            if (extraLength > 0) {
                callListLength.setValue(extraLength / callList.getSizeElement());
            }
            // Runs after the count is set, so parsing sees the list length derived above.
            super.setData(raw);
        } catch (Exception e) {
            // A null raw array or an element size of zero throws here; the exception is logged and
            // swallowed, so the caller gets no error back.
            Logger.getLogger(DataSetApartment.class.getName()).log(Level.SEVERE, null, e);
        }
    }
}
