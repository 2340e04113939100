/*
 * Request message registered under type 9254 naming an input number, a macprod address and a
 * version. It also carries a hidden intern byte that packs two display-only values, nbTrame and
 * trameNum. The constructor computes intern once from their starting values, then recomputes it
 * through a listener on each of them. This keeps intern consistent with the values shown.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacProdField;

@TrameMessageType(value = 9254, lastUpdate = "2010-12-17")
public class DataReadInputRecord extends AbstractDataDefinition {
    @TrameField
    public ByteField inputNum;
    @TrameField
    public MacProdField macprod;
    @TrameField
    public ByteField version;
    @TrameField @TrameFieldDisplay(visible=false)
    public ByteField intern = new ByteField();
    
    @TrameFieldDisplay(linkedField = "intern")
    public ByteField nbTrame = new ByteField(15);
    @TrameFieldDisplay(linkedField = "intern")
    public ByteField trameNum = new ByteField(1);

    public DataReadInputRecord() {
    	// Needed so intern matches the defaults before any change event fires. With nbTrame 15 and
    	// trameNum 1, intern is 15 + (1 << 4) = 31.
    	updateInternValue();
    	nbTrame.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				updateInternValue();
			}
		});
    	trameNum.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				updateInternValue();
			}
		});
    }
    
    // intern packs nbTrame in the low nibble and trameNum in the high nibble
    private void updateInternValue() {
    	// The sum equals a nibble packing only while both values lie in 0..15. Example: nbTrame 3
    	// and trameNum 2 give 3 + 32 = 35 (0x23). A larger nbTrame would carry into the high
    	// nibble.
    	intern.setValue(nbTrame.getValue().byteValue() + (trameNum.getValue().byteValue() << 4));
    }
}
