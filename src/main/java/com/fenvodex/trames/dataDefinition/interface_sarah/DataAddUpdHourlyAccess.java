/*
 * Describes message 6978, which sends a variable number of HourlyAccess definitions after a
 * version byte, a raz byte and a count. The constructor ties count to the definitions array so
 * that the array length follows each change of count.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.interface_sarah.structure.HourlyAccess;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(value = 6978, lastUpdate = "2017-03-30")
public class DataAddUpdHourlyAccess extends AbstractDataDefinition {

	@TrameField(isVersionField = true)
    public ByteField version = new ByteField(0);
	@TrameField
    public ByteField raz = new ByteField(0xFF);
	
    /**
     * Starts at 1 to match the one-entry definitions array below; the two stay aligned only
     * through the listener, so change count rather than resizing definitions directly.
     */
    @TrameField
    @TrameFieldDisplay(linkedField="definitions")
    public ByteField count = new ByteField(1);

    @TrameField
    public ArrayField<ObjectField<HourlyAccess>> definitions = new ArrayField<>(
            new ObjectField<HourlyAccess>(new HourlyAccess()),
            1
    );
    
    /**
     * Initialization of listener for update dependant fields.
     */
    public DataAddUpdHourlyAccess () {
    	
    	// Field initializers run before this body, so definitions already exists here; the
    	// listener ignores its arguments and reads count itself, so setting count to 3 resizes
    	// definitions to three entries.
    	count.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType field, Object newValue, Object oldValue) {
				
				// intValue() reads the byte unsigned, so a count of 128 or more stays positive.
				definitions.setLength(count.intValue());
			}
    		
    	});
    }
}
