/*
 * Holds an availability byte and the optional contact settings it governs. A change listener on
 * dataAviable sets the contact array to one element when bit 0x10 is set and to none otherwise.
 * Because of this, dataAviable must be set before contact is filled or read.
 */
package com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class InputsConfig {
    @TrameField
    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.BitsTrameFieldEditor", linkedField = "contact")
    public ByteField dataAviable  = new ByteField();
    
    @TrameField
    public ArrayField<ObjectField<InputContactConfig>> contact = new ArrayField<>(new ObjectField<InputContactConfig>(new InputContactConfig()), 0);

    
    public InputsConfig() {
        contact.setDynLength(false);
        
        dataAviable.addChangeListener(new FieldTrameChangeListener() {
            public void change(IFieldTrameType field, Object oldValue, Object newValue) {
                int flag = (dataAviable.getValue() & 0x10);
                // For example, 0x13 has bit 0x10 set and gives one element, while 0x0F gives none;
                // the other bits play no part.
                int length = flag != 0  ? 1 : 0;
                contact.setLength(length);
            }
        });
    }
}
