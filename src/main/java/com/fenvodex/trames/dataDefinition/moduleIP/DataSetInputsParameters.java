/*
 * Request message registered under type 9240 sending a macprod address, a version and an array of
 * input parameter structures, four by default. nbInputs is not a TrameField. It is a display value
 * linked to inputs, and its listener resizes the array, so the count chosen drives how many
 * structures the array holds.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.InputParameter;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.MacProdField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(9240)
public class DataSetInputsParameters extends AbstractDataDefinition {
    @TrameField
    public MacProdField addressMacprod;
    @TrameField
    public ByteField version;
    @TrameFieldDisplay(linkedField = "inputs")
    public ByteField nbInputs = new ByteField(4);
    @TrameField
    public ArrayField<ObjectField<InputParameter>> inputs = new ArrayField<ObjectField<InputParameter>>(new ObjectField<InputParameter>(new InputParameter()), 4);
    
    public DataSetInputsParameters() {
    	inputs.setDynLength(false);
    	inputs.setSortable(true);
    	nbInputs.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Counts outside 1..27 are ignored and keep the current length. For example, 0 or
				// 30 leaves inputs as it was, while 10 resizes it to 10 entries.
				if ((nbInputs.getValue() > 0) && (nbInputs.getValue() <= 27)) {
					inputs.setLength(nbInputs.getValue());
				}
			}
		});
    }    
}
