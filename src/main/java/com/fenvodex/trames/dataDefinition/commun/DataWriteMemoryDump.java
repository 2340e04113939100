/*
 * Defines the request frame of message type 65426 that writes a memory dump: a data buffer,
 * offset, page, location and a count word. octetsCount and endOfPage are display-only inputs that
 * listeners merge into octetsCountCalc. Bit 15 of that word flags the end of a page, and the low
 * 15 bits hold the count. idApplication, idSsApplication and fileName are shown for display but
 * carry no @TrameField.
 */
package com.fenvodex.trames.dataDefinition.commun;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(
        value = 65426,
        lastUpdate = "2016-03-03"
)
public class DataWriteMemoryDump extends AbstractDataDefinition {

    @TrameField
    @TrameFieldDisplay(visible = false) 
    public ByteBufferField data;

    @TrameField
    public ShortField offset = new ShortField();

    @TrameField
    public ShortField page = new ShortField();

    /**
     * Frame word combining both display fields; for example, 300 bytes with end of page set gives
     * 0x812C.
     */
    @TrameField
    @TrameFieldDisplay(visible = false)
    public ShortField octetsCountCalc = new ShortField();
    /**
     * Count entered for display; each change rewrites the low bits of octetsCountCalc.
     */
    @TrameFieldDisplay(visible = false)
    public ShortField octetsCount = new ShortField();
    
    @TrameFieldDisplay(visible = false)
    public BooleanField endOfPage = new BooleanField(false);
    
    @TrameField
    public ByteField location = new ByteField();

    @TrameFieldDisplay
    public ByteField idApplication = new ByteField(255);

    @TrameFieldDisplay
    public ByteField idSsApplication = new ByteField(0);
    
    @TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.FileNameFieldEditor")
    public StringField fileName = new StringField(500000);

            
    /**
    * Constructor function.
    **/
    public DataWriteMemoryDump() {
        octetsCount.addChangeListener(new FieldTrameChangeListener() {

            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                // Keeps the end-of-page bit and replaces the count; for example, 0x8000 with a
                // count of 300 gives 0x812C.
                octetsCountCalc.setValue((octetsCountCalc.getValue() & 0x8000) + octetsCount.getValue());
            }
        });
        endOfPage.addChangeListener(new FieldTrameChangeListener() {
            @Override
            public void change(final IFieldTrameType field, final Object oldValue, final Object newValue) {
                if(endOfPage.getValue()) {
                    // Keeps the count and sets bit 15, so 0x012C becomes 0x812C.
                    octetsCountCalc.setValue((octetsCountCalc.getValue() & 0x7FFF) + 0x8000);
                } else {
                    // Clears bit 15, so 0x812C becomes 0x012C.
                    octetsCountCalc.setValue(octetsCountCalc.getValue() & 0x7FFF);
                }
            }
        });
    }
}
