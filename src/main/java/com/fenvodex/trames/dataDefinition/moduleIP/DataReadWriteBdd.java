/*
 * Request message registered under type 9236 carrying a writing flag, two date-time stamps for
 * event and input database updates, and 32 hidden reserved bytes. The constructor ties the stamps
 * to the flag through a listener on writing. When writing becomes true, both stamps are set to the
 * current time. When it becomes false, both go back to the epoch, which is the value they start
 * with.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.DateTimeField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

import java.util.Date;

@TrameMessageType(value = 9236, lastUpdate = "2011-05-31 14:32")
public class DataReadWriteBdd extends AbstractDataDefinition {
    @TrameField
    public ByteField version;
    @TrameField
    @TrameFieldDisplay(linkedField = "lastBddEventUpdate,lastBddInputsUpdate")
    public BooleanField writing = new BooleanField();
    @TrameField
    public DateTimeField lastBddEventUpdate = new DateTimeField(new Date(0));
    @TrameField
    public DateTimeField lastBddInputsUpdate = new DateTimeField(new Date(0));
    @TrameField @TrameFieldDisplay(visible=false)
    public ArrayByteField rfu = new ArrayByteField(32);

    public DataReadWriteBdd() {
    	writing.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// Each stamp gets its own Date created a moment apart, so the two can differ by a
				// few milliseconds.
				if (writing.getValue()) {
					lastBddEventUpdate.setValue(new Date());
					lastBddInputsUpdate.setValue(new Date());
				}
				else {
					// Date(0) is the same epoch value the fields are built with, so clearing the
					// flag restores their initial state.
					lastBddEventUpdate.setValue(new Date(0));
					lastBddInputsUpdate.setValue(new Date(0));
				}
			}
		});
    }
}
