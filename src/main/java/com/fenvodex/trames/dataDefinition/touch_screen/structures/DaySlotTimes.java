/*
 * Holds one day's list of time slots: a day byte, a slot count and a fixed-length array of
 * SlotTimes entries that starts empty. The constructor adds a listener on slotCount that caps the
 * count at 20 and then sizes slots to match, so the array changes only through the count.
 */
package com.fenvodex.trames.dataDefinition.touch_screen.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class DaySlotTimes {

	@TrameField
	public ByteField dayNum = new ByteField();
	
	@TrameField
	@TrameFieldDisplay(linkedField="slots")
	public ByteField slotCount = new ByteField();
	
	/**
	 * Package-private, unlike the other fields, so code outside this package reaches the slots
	 * only through reflection or the count.
	 */
	@TrameField
	ArrayField<ObjectField<SlotTimes>> slots = new ArrayField<ObjectField<SlotTimes>>(new ObjectField(new SlotTimes()), 0);
	
	
	public DaySlotTimes() {
		super();

		this.slots.setDynLength(false);
		// Keeps the slots array length in step with slotCount, capped at 20
		this.slotCount.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType source, Object oldVal, Object newVal) {
				// A slotCount of 25 is written back as 20 and gives twenty slots; a count of 0
				// leaves slots empty.
				if ( DaySlotTimes.this.slotCount.intValue() > 20 ) {
					DaySlotTimes.this.slotCount.setValue(20);
				}
				// byteValue is enough here because the capped count never exceeds 20.
				DaySlotTimes.this.slots.setLength(DaySlotTimes.this.slotCount.getValue().byteValue());
			}
		});
	}
}
